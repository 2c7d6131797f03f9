/*
 * Implements the media preview screen's back navigation by leaving the current screen on the
 * injected Cicerone router.
 */
package app.dranevik.post.router

import app.dranevik.post.ui.mediapreview.MediaPreviewContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class MediaPreviewRouterImpl @Inject constructor(private val router: Router) :
    MediaPreviewContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

}
