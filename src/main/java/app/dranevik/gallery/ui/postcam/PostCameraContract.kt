/*
 * Defines the contract between the post-camera screen's view model, which extends CameraViewModel
 * with back handling, and its router. The router offers suspending navigation to crop, trim and
 * gallery, finishes with a media result, and streams the selected media.
 */
package app.dranevik.gallery.ui.postcam

import android.net.Uri

import app.dranevik.gallery.ui.camera.CameraViewModel
import app.dranevik.media.model.Media

import kotlinx.coroutines.flow.Flow

interface PostCameraContract {

    interface ViewModel : CameraViewModel {
        fun onBackPressed()
    }

    interface Router {
        suspend fun navigateToCropImage(uri: Uri)
        suspend fun navigateToVideoTrim(uri: Uri, backToPostFlow: Boolean = false)
        /**
         * A call with only a Uri resolves to the single-argument overload, so this one is reached
         * only when isFlip is passed.
         */
        suspend fun navigateToCropImage(uri: Uri,backToPostFlow: Boolean = false,isFlip :Boolean)
        fun listenSelectedMedias(): Flow<List<Media>>
        suspend fun sendResultAndFinish(media: List<Media>)
        suspend fun finish()
        suspend fun navigateToGallery()
        suspend fun replaceWithGalleryPreview()
    }
}
