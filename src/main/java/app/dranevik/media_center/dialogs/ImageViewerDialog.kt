/*
 * Full-screen dialog that loads one image, given as a string argument, into an image view with
 * Glide and closes on the close button. newInstance stores the source in arguments, onCreate reads
 * it back and sets the full-screen style, and onViewCreated starts the load. A separate path
 * writes a Bitmap as a JPEG under the public Pictures directory, asks the media scanner to index
 * it and shows a toast.
 */
package app.dranevik.media_center.dialogs

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FlowMediaCenterDialogImageViewerBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageViewerDialog : DialogFragment(R.layout.flow_media_center_dialog_image_viewer) {

    companion object {
        const val TAG = "ImageViewerDialog"
        private const val IMAGE_SRC = "IMAGE_SRC"
        /**
         * Create instances through this so the source survives recreation in the arguments bundle.
         */
        fun newInstance(imageSrc: String) = ImageViewerDialog().apply {
            arguments = bundleOf(IMAGE_SRC to imageSrc)
        }
    }

    private lateinit var imageSrc: String
    private val binding: FlowMediaCenterDialogImageViewerBinding by viewBinding { dialog: ImageViewerDialog ->
        FlowMediaCenterDialogImageViewerBinding.bind(dialog.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string rather than throwing.
        imageSrc = arguments?.getString(IMAGE_SRC) ?: ""
        // setStyle takes effect only when called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.flow_media_center_FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }

        // CenterInside is applied to animated WebP results through optionalTransform, which leaves
        // other resource types untouched instead of failing the load.
        val multiTransformation: Transformation<Bitmap> = CenterInside()
        Glide.with(requireContext())
            .load(imageSrc)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(multiTransformation)
            )
            .into(binding.image)
    }

    /**
     * Returns null only when the folder cannot be created. If writing throws, the exception is
     * printed and the path is still returned, scanned and announced.
     */
    private fun saveImage(image: Bitmap): String? {
        var savedImagePath: String? = null
        val imageFileName = "${generateRandomString()}.jpg"
        val storageDir: File =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/dranevik")
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val outputStream: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Add the image to the system gallery
            galleryAddPic(savedImagePath)
            // Showing the toast through the Main dispatcher lets this method be called off the
            // main thread.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(requireContext(), "IMAGE SAVED", Toast.LENGTH_LONG).show()
            }
        }
        return savedImagePath
    }

    protected fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    private fun generateRandomString(len: Int = 8): String {
        val chars = ('a'..'z').toSet() union ('0'..'8').toSet()
        // Each of the 8 characters is drawn independently from 35 choices: the 26 lowercase
        // letters plus the digits 0 through 8.
        return (0 until len).map { chars.toList().random() }.joinToString("")
    }

    private fun galleryAddPic(imagePath: String?) {
        // A null path does nothing; otherwise the file URI is broadcast for scanning, and the
        // broadcast is skipped when the fragment has no activity.
        imagePath?.let { path ->
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val file = File(path)
            val contentUri: Uri = Uri.fromFile(file)
            mediaScanIntent.setData(contentUri)
            activity?.sendBroadcast(mediaScanIntent)
        }
    }

}
