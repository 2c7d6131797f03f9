/*
 * Receives Vimeo extraction results and hands any resolved video URL to the fragment's fullscreen
 * player. A null result or a null URL is skipped without any message.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.coreui.dynamic.vimeoextractor.OnVimeoExtractionListener
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideo
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideoFiles
import timber.log.Timber

class MediaChannelFragmentLoadChannelMediaPostsClosure2x1x1 internal constructor(

  private val fragment: MediaChannelFragment
): OnVimeoExtractionListener{

  override fun onSuccess(video: VimeoVideoFiles?) {
    video?.vimeoURL?.let { videoUrl ->
      fragment.openFullscreenVideoPlayer(videoUrl, 1, 0.0f)
    }
  }

  override fun onPublicUrlSuccess(video: VimeoVideo?) {
    video?.vimeoURL?.let { videoUrl ->
      fragment.openFullscreenVideoPlayer(videoUrl, 1, 0.0f)
    }
  }

  override fun onFailure(throwable: Throwable?) {
    // A failure is only logged, so no player opens and the user sees nothing.
    Timber.e("Vimeo Video URL $throwable")
  }
}
