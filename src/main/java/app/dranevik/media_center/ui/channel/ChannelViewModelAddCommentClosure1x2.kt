/*
 * Posts a comment on the current channel, then clears the loading flag set before the request and
 * stores the returned comments on success.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelAddCommentClosure1x2(
    private val viewModel: ChannelViewModel,
    private val commentText: String,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches clear isChannelCommentLoading, so the flag set by the reducer that runs
        // before this call does not stay on, however the call ends.
        viewModel.addCommentsUseCase(viewModel.channelId, commentText)
            .fold(
                { comments ->
                    syntax.reduce { state.copy(isChannelCommentLoading = false, addCommentsUi = comments) }
                },
                {
                    // The failure itself is ignored; only the loading flag is cleared.
                    syntax.reduce { state.copy(isChannelCommentLoading = false) }
                }
            )
    }
}
