/*
 * Opens the video player for a clicked media post through the view model's router, handing over
 * the whole content object and the contract view model.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.ContentUi

import kotlinx.coroutines.CoroutineScope

internal class ChannelViewModelChannelMediaPostClickClosure2(
    private val contentUi: ContentUi,
    private val channelViewModel: ChannelViewModel,
    private val viewModel: ChannelContract.ViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Posts without a media URL are ignored silently.
        if(contentUi.mediaUrl == null) {
            return
        } else {
            channelViewModel.router.navigateVideoPlayer(videoUrl = contentUi, viewModel)
        }
    }
}
