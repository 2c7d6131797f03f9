/*
 * Carries out post-camera navigation over a Cicerone Router. Forward moves push PostFlowScreens
 * entries, replaceWithGalleryPreview swaps out the current screen, and finish leaves it. Results
 * travel through the router's keyed result channel: they are sent under "medias" and listened for
 * under "camera_media".
 */
package app.dranevik.gallery.ui.postcam

import android.net.Uri
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PostCameraRouter @Inject constructor(private val router: Router) : PostCameraContract.Router {

    override suspend fun navigateToGallery() {
        router.navigateTo(
            screen = PostFlowScreens.GalleryScreen(
                usePreview = false,
                fromCamera = true,
            )
        )
    }

    override suspend fun navigateToCropImage(
        uri: Uri,
        backToPostFlow: Boolean,
        isFlip: Boolean
    ) {
        // Tells the crop screen it was opened from the camera, not the gallery.
        router.navigateTo(
            screen = PostFlowScreens.CropImageScreen(
                uri = uri,
                backToPostFlow = backToPostFlow,
                isGallery = false,
                isCamera = true,
                isFlip = isFlip,
            )
        )
    }

    /**
     * Short form for callers that return to the post flow without flipping.
     */
    override suspend fun navigateToCropImage(uri: Uri) {
        navigateToCropImage(uri = uri, backToPostFlow = true, isFlip = false)
    }

    /**
     * backToPostFlow is passed on to the trim screen.
     */
    override suspend fun navigateToVideoTrim(uri: Uri, backToPostFlow: Boolean) {
        router.navigateTo(
            screen = PostFlowScreens.VideoTrimScreen(
                uri = uri,
                backToPostFlow = backToPostFlow,
            )
        )
    }

    override suspend fun finish() {
        router.exit()
    }

    override suspend fun sendResultAndFinish(media: List<Media>) {
        // The result is posted before leaving the screen, and only listeners set on the "medias"
        // key receive it.
        router.sendResult("medias", media)
        router.exit()
    }

    override suspend fun replaceWithGalleryPreview() {
        router.replaceScreen(PostFlowScreens.GalleryPreviewScreen())
    }

    override fun listenSelectedMedias(): Flow<List<Media>> = callbackFlow {
        val result = router.setResultListener("camera_media") {
            // Anything that is not a list yields an empty list, and a list keeps only its Media
            // items, so listOf(media, "x") arrives as [media].
            val media = (it as? List<*>).orEmpty().filterIsInstance<Media>()
            trySend(media)
        }

        // Keeps the flow open until the collector cancels, then disposes the listener so the
        // router no longer holds it.
        awaitClose {
            result.dispose()
        }
    }
}
