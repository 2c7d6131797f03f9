/*
 * Shows one image, loaded by Glide from a source string passed in the fragment arguments, and can
 * also act as a GIF send preview with a caption field and a send button. newInstance packs the
 * source and the preview flag into arguments. onCreate reads them back, and onViewCreated then
 * shows the preview widgets and starts the image load. A send tap reaches a listener only if
 * setGifPreviewListener was called before it. saveImage writes a bitmap as a JPEG into a public
 * Pictures subfolder and asks the media scanner to index it.
 */
package app.dranevik.chats.ui.dialogs

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.dranevik.chats.R
import app.dranevik.chats.databinding.ImageviewerDialogChatBinding
import app.dranevik.coreui.extentions.clickWithDebounce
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
import kotlin.properties.Delegates

class ImageViewerDialogChat: DialogFragment(R.layout.imageviewer_dialog_chat) {
    private val binding by viewBinding(
        ImageviewerDialogChatBinding::bind
    )

    /**
     * Kept only in memory, not in the arguments, so after the fragment is recreated it is null and
     * a send tap just closes the dialog.
     */
    private var sendListener: GifPreviewCallback? = null

    private lateinit var imageSrc: String;
    private var isGifPreview: Boolean by Delegates.notNull();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // With no arguments, the source falls back to an empty string and the preview flag to
        // false.
        imageSrc = bundle?.getString(IMAGE_SRC) ?: ""
        isGifPreview = bundle?.getBoolean(GIF_PREVIEW) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isGifPreview) {
            setupGifPreviewWidgets()
        }
        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // CenterInside scales the image down to fit the view without cropping and never enlarges
        // it. Passing it through optionalTransform applies the same fit to animated WebP frames
        // and lets other image types load without it.
        val transformation: Transformation<Bitmap> = CenterInside()

        Glide.with(requireContext()).load(imageSrc)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(transformation)
            )
            .into(binding.image)
    }

    fun setGifPreviewListener(listener: GifPreviewCallback) {
        sendListener = listener
    }

    private fun setupGifPreviewWidgets() {
        with(binding) {
            textInputCaption.isVisible = true
            sendBtn.isVisible = true
            sendBtn.clickWithDebounce {
                // The caption is null when the field has no text; the listener runs before the
                // dialog closes.
                sendListener?.onSendGif(editTextCaption.text?.toString())
                requireActivity().onBackPressed()
            }
        }
    }

    private fun saveImage(image: Bitmap): String? {
        var savedImagePath: String? = null

        // Produces a name such as "k3f0a7bq.jpg".
        val imageFileName = generateRandomString() + ".jpg"
        val storageDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/dranevik")
        var success = true
        if (!storageDir.exists()) {
            // If mkdirs returns false, nothing is written and the method returns null.
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Add the image to the system gallery
            galleryAddPic(savedImagePath)
            // The toast is posted on the main dispatcher, so this method may itself run off the
            // main thread.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(requireContext(), "IMAGE SAVED", Toast.LENGTH_LONG).show()
            }
        }
        return savedImagePath
    }

    private fun generateRandomString(len: Int = 8): String {
        // Lowercase letters plus the digits '0'..'8'
        val charset = CharArray(26) { 'a' + it }.toSet() union CharArray(9) { '0' + it }.toSet()
        // Each of the len positions is drawn independently, so characters can repeat.
        val chars = (0 until len).map { charset.toList().random() }
        return chars.joinToString("")
    }

    private fun galleryAddPic(imagePath: String?) {
        imagePath?.let { path ->
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val file = File(path)
            val contentUri = Uri.fromFile(file)
            mediaScanIntent.data = contentUri
            // The broadcast is skipped when the fragment is not attached to an activity.
            activity?.sendBroadcast(mediaScanIntent)
        }
    }

    companion object {
        private const val IMAGE_SRC = "IMAGE_SRC";
        const val TAG = "ImageViewerDialog"
        private const val GIF_PREVIEW = "GIF_PREVIEW"

        /**
         * Use this instead of the constructor, because arguments survive fragment recreation and
         * onCreate reads them.
         */
        fun newInstance(imageSrc: String, isGifPreview: Boolean = false) =
            ImageViewerDialogChat().apply {
                arguments = bundleOf(IMAGE_SRC to imageSrc, GIF_PREVIEW to isGifPreview)
            }
    }
}
