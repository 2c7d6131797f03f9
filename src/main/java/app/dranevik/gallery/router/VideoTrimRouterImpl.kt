/*
 * Video trim navigation over Cicerone, publishing videos under GALLERY_MEDIA, the same key the
 * crop router uses for photos.
 */
package app.dranevik.gallery.router

import app.dranevik.gallery.GalleryCons.GALLERY_MEDIA
import app.dranevik.gallery.ui.videoTrim.VideoTrimContract
import app.dranevik.media.model.Media

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class VideoTrimRouterImpl @Inject constructor(
    private val router: Router
) : VideoTrimContract.Router {
    override suspend fun sendResult(medias: List<Media.Video>) {
        router.sendResult(GALLERY_MEDIA, medias)
    }

    /**
     * Unlike sendResult, also closes the screen after publishing; it pops one screen rather than
     * unwinding.
     */
    override suspend fun backToPost(medias: List<Media.Video>) {
        router.sendResult(GALLERY_MEDIA, medias)
        router.exit()
    }

    override suspend fun finish() {
        router.exit()
    }
}
