/*
 * Forwards the crop screen's navigation requests to the Cicerone router, publishing photos or a
 * removed URI under GalleryCons keys before leaving.
 */
package app.dranevik.gallery.router

import android.net.Uri

import app.dranevik.gallery.GalleryCons.GALLERY_MEDIA
import app.dranevik.gallery.GalleryCons.URI
import app.dranevik.gallery.ui.crop.CropImageContract
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class CropImageRouterImpl @Inject constructor(
    private val router: Router
) : CropImageContract.Router {
    override suspend fun sendResult(medias: List<Media.Photo>) {
        router.sendResult(GALLERY_MEDIA, medias)
    }

    /**
     * Sends the photos before backTo unwinds the stack to the create-post screen with default
     * arguments.
     */
    override suspend fun backToPost(medias: List<Media.Photo>) {
        router.sendResult(GALLERY_MEDIA, medias)
        router.backTo(PostFlowScreens.CreatePostScreen(PostFlowArgs.CreatePostArgs.Default()))
    }

    /**
     * Publishes the URI under its own key, then closes this screen.
     */
    override suspend fun remove(uri: Uri, isBackTo: Boolean) {
        router.sendResult(URI, uri)
        router.exit()
    }

    override suspend fun finish() {
        router.exit()
    }
}
