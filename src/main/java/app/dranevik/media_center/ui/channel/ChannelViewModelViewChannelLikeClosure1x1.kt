/*
 * Coroutine body that asks the like use case for the channel's post-like data. On a successful
 * reply it writes the returned like count into the Orbit state.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.channel.ChannelContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ChannelViewModelViewChannelLikeClosure1x1(
    private val viewModel: ChannelViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val response = viewModel.viewMediaPostLikeUseCase(viewModel.channelId)
        // A null response or any status other than 200 leaves the like count as it was and posts
        // no error.
        if (response != null && response.statusCode == 200) {
            // Only likeCount is replaced, and every other state field is kept.
            syntax.reduce {
                state.copy(
                    likeCount = response.payload.postLikesCount
                )
            }
        }
    }
}
