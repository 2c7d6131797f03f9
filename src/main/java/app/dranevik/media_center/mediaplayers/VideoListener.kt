/*
 * Declares what a video list row must support: binding to a channel media id with a completion
 * callback that takes a String, play, pause and release, full-screen handling, and switching
 * between the thumbnail, the loading indicator and the video.
 */
package app.dranevik.media_center.mediaplayers

interface VideoListener {
    fun onBindVideoRow(mediaCompletionListener: (String) -> Unit, channelMediaId: String)

    fun onCommonBindVideoRow(mediaCompletionListener: (String) -> Unit, channelMediaId: String)

    fun resumeCurrentVideoOnBackFromFullScreen()

    fun handleItemViewClick(
        binder: Any,
        mediaCompletionListener: (String) -> Unit,
        channelMediaId: String
    )

    fun handlePlayerFullScreenClick()

    fun play(mediaCompletionListener: (String) -> Unit, channelMediaId: String)

    fun releasePlay()

    fun pausePlay()

    fun setThumbnailImage()

    fun showLoading()

    fun hideLoading()

    fun makeVideoPlayerInstance()

    fun showVideoAndHideThumbnail()

    fun showThumbnailAndHideVideo()
}
