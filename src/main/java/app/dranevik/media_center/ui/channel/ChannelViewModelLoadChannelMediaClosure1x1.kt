/*
 * Reduces the outcome of a single channel-media request into the Orbit state. It raises
 * isChannelMediaPostLoading, awaits channelMediaUseCase with the channel id and the arguments 6
 * and 1, and then branches on Try and on mediaType. Every branch clears the loading flag. Only
 * POSTS and LINK results can fill channelMediaItems, and a POSTS result can instead set
 * reloadChannelMedia.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.media_center.enum_.ChannelMediaType
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Loads the first page of channel media and reduces the result into the state.
 */
internal class ChannelViewModelLoadChannelMediaClosure1x1(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
    private val viewModel: ChannelViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the suspending call, so the state shows loading while the use case
        // runs.
        syntax.reduce { state.copy(isChannelMediaPostLoading = true) }

        when (val result = viewModel.channelMediaUseCase(viewModel.channelId, 6, 1)) {
            is Try.Failure -> syntax.reduce { state.copy(isChannelMediaPostLoading = false) }
            is Try.Success -> {
                val channelMediaUi = result.data
                when {
                    // A null or empty mediaType is handled like a failure: the flag is cleared and
                    // channelMediaItems keeps its previous value.
                    channelMediaUi.mediaType.isNullOrEmpty() -> syntax.reduce { state.copy(isChannelMediaPostLoading = false) }
                    channelMediaUi.mediaType == ChannelMediaType.POSTS.type -> {
                        val contents = channelMediaUi.contents
                        when {
                            // Because empty contents return here first, the first() call below
                            // cannot throw.
                            contents.isNullOrEmpty() -> syntax.reduce { state.copy(isChannelMediaPostLoading = false) }
                            // Posts are only shown when they belong to the current channel
                            viewModel.channelId == contents.first().channelId -> syntax.reduce {
                                state.copy(isChannelMediaPostLoading = false, channelMediaItems = channelMediaUi)
                            }
                            else -> syntax.reduce { state.copy(isChannelMediaPostLoading = false, reloadChannelMedia = true) }
                        }
                    }
                    // LINK results are stored as they are, with no check on contents or channel.
                    channelMediaUi.mediaType == ChannelMediaType.LINK.type -> syntax.reduce {
                        state.copy(isChannelMediaPostLoading = false, channelMediaItems = channelMediaUi)
                    }
                    else -> syntax.reduce { state.copy(isChannelMediaPostLoading = false) }
                }
            }
        }
    }
}
