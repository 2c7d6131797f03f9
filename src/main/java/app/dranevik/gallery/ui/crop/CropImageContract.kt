/*
 * Declares the crop screen's two sides: view-model calls for crop, removal, back and URI-to-file
 * lookup, and suspending router calls that deliver results, remove a photo or finish.
 */
package app.dranevik.gallery.ui.crop

import android.net.Uri
import app.dranevik.media.model.Media
import java.io.File

interface CropImageContract {
    interface ViewModel {
        fun onCropImage(photo: Media.Photo)
        fun remove(uri: Uri)
        fun onBackPressed()
        fun getFile(uri: Uri): File?
    }

    interface Router {
        suspend fun sendResult(medias: List<Media.Photo>)
        suspend fun remove(uri: Uri, isBackTo: Boolean = false)
        suspend fun backToPost(medias: List<Media.Photo>)
        suspend fun finish()
    }
}
