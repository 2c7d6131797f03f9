/*
 * Posts completion of one media item for the view model's channel. Only if the use case succeeds
 * does it log and reload the channel media.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ChannelViewModelMediaPostCompletionClosure1x1(
    private val viewModel: ChannelViewModel,
    private val contentId: String,
    private val mediaType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The channelId is read from the view model when the call runs.
        val result = viewModel.mediaCompletionUseCase(
            channelId = viewModel.channelId,
            contentId = contentId,
            mediaType = mediaType
        )

        // The empty onFailure means a failed completion neither logs nor changes state, so the
        // media list is not reloaded.
        result.fold(
            onSuccess = {
                Timber.i("mediaPostCompletion: STATE_ENDED ${viewModel.channelId} ")
                Timber.tag("CHANNEL_DEBUG").d("mediaPostCompletion")
                viewModel.loadChannelMedia()
            },
            onFailure = {
            }
        )
    }
}
