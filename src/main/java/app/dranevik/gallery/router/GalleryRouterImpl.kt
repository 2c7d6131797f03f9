/*
 * Gallery navigation over Cicerone: returns picked media and exits, swaps to the preview screen,
 * or simply exits.
 */
package app.dranevik.gallery.router

import app.dranevik.gallery.GalleryCons.CAMERA_MEDIA
import app.dranevik.gallery.GalleryCons.GALLERY_MEDIA
import app.dranevik.gallery.ui.gallery.GalleryContract
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class GalleryRouterImpl @Inject constructor(
    private val router: Router,
) : GalleryContract.Router {
    override suspend fun finish(medias: List<Media>, fromCamera: Boolean) {
        // Camera picks go under CAMERA_MEDIA, others under GALLERY_MEDIA, so listeners can tell
        // the source apart.
        router.sendResult(if (fromCamera) CAMERA_MEDIA else GALLERY_MEDIA, medias)
        router.exit()
    }

    override suspend fun replaceWithGalleryPreview() {
        // replaceScreen leaves no back-stack entry for the current screen.
        router.replaceScreen(PostFlowScreens.GalleryPreviewScreen())
    }

    override suspend fun finish() {
        router.exit()
    }
}
