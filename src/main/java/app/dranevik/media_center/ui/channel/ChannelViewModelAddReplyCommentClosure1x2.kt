/*
 * Sends a reply to an existing comment on the view model's channel. Success goes to a separate
 * handler that shares the same Orbit syntax, and failure goes to a state reduction.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelAddReplyCommentClosure1x2(
    private val channelViewModel: ChannelViewModel,
    private val commentText: String,
    private val commentId: String,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The arguments go in this order: the channel id, the reply text, then the id of the
        // comment being answered.
        channelViewModel.replayCommentsUseCase(channelViewModel.channelId, commentText, commentId).fold(
            onSuccess = ChannelViewModelAddReplyCommentClosure1x2x1(syntax),
            onFailure = {
                // Stop the loading indicator when the reply could not be sent
                syntax.reduce { state.copy(isChannelCommentLoading = false) }
            }
        )
    }
}
