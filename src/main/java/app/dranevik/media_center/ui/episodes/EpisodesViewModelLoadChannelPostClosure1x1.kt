/*
 * Requests the first page, ten items, of this channel's media and reduces Orbit state with the
 * outcome. Both branches clear the loading flag.
 */
package app.dranevik.media_center.ui.episodes

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EpisodesViewModelLoadChannelPostClosure1x1(
    private val viewModel: EpisodesViewModel,
    private val syntax: SimpleSyntax<EpisodesContract.State, EpisodesContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.channelMediaUseCase(channelId = viewModel.channelId, limit = 10, page = 1)
        // The first branch stores the returned items as channelMediaItems. The second keeps the
        // items already in state.
        result.fold({
            syntax.reduce {
                state.copy(
                    isChannelPostsLoading = false,
                    channelMediaItems = it
                )
            }
        }, {
            syntax.reduce {
                state.copy(
                    isChannelPostsLoading = false,
                )
            }
        })
    }
}
