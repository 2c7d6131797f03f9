/*
 * Receives Vimeo lookup results for the cover-video tap and opens the fullscreen ExoPlayer screen
 * with the resolved URL, type 1, no media id and start 0. Both success callbacks do the same, and
 * a null video or URL does nothing.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.coreui.dynamic.vimeoextractor.OnVimeoExtractionListener
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideo
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideoFiles
import timber.log.Timber

/**
 * Listener for ChannelPostFragment.
 */
class ChannelPostFragmentInitListenerClosure17x1x1 internal constructor(
    private val fragment: ChannelPostFragment
) : OnVimeoExtractionListener {
  override fun onSuccess(video: VimeoVideoFiles?) {
    video?.vimeoURL?.let { videoUrl ->
      fragment.openFullscreenVideoPlayer(videoUrl, "", 1, 0f)
    }
  }

  override fun onPublicUrlSuccess(video: VimeoVideo?) {
    video?.vimeoURL?.let { videoUrl ->
      fragment.openFullscreenVideoPlayer(videoUrl, "", 1, 0f)
    }
  }
  /**
   * A failure is only logged, and no player opens.
   */
  override fun onFailure(throwable: Throwable?) {
    Timber.e("Vimeo Video URL $throwable")
  }
}
