/*
 * Receives the result of a Vimeo lookup started from the episodes grid and opens the resolved URL
 * in the ExoPlayer screen as type 1. Both success callbacks do the same. A null video or null
 * vimeoURL opens nothing, and a failure is only logged.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.coreui.dynamic.vimeoextractor.OnVimeoExtractionListener
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideo
import app.dranevik.coreui.dynamic.vimeoextractor.VimeoVideoFiles
import timber.log.Timber

class EpisodesFragmentInitEpisodesClosure1x1x1 internal constructor(private val fragment: EpisodesFragment) :
    OnVimeoExtractionListener {
    override fun onSuccess(video: VimeoVideoFiles?) {
        video?.vimeoURL?.let {
            fragment.openFullscreenVideoPlayer(it, 1)
        }
    }

    override fun onPublicUrlSuccess(video: VimeoVideo?) {
        video?.vimeoURL?.let {
            fragment.openFullscreenVideoPlayer(it, 1)
        }
    }

    override fun onFailure(throwable: Throwable?) {
        Timber.e("Vimeo Video URL $throwable")
    }
}
