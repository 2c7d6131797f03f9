/*
 * Activity result contract that launches one chooser offering a gallery pick or a camera capture.
 * createIntent names a cache file and remembers its uri, and parseResult returns that uri when the
 * result carries no data uri.
 */
package app.dranevik.coreui.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

/**
 * Lets the user take a photo or pick one from the gallery (one chooser); the result is the picked
 * image, or the photo taken, or null when cancelled. The photo goes to the cache through the app's
 * "<package>.provider" FileProvider.
 */
class TakePictureFromCameraOrGallery : ActivityResultContract<Unit, Uri?>() {

    private var cameraUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // This creates cache/images if needed; the photo file itself is only named here and is
        // written by the camera.
        val photo = File(context.cacheDir, "images").apply { mkdirs() }.let { File(it, "photo_${System.currentTimeMillis()}.jpg") }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", photo)
        // The uri is kept on the instance because a camera capture with EXTRA_OUTPUT usually
        // returns no data uri.
        cameraUri = uri
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // The gallery intent is the chooser's main target and the camera is added as an extra
        // initial choice, so both appear in one list.
        return Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.data ?: cameraUri
    }
}
