/*
 * Shows one photo, given by a URI argument, in a crop view that the user can flip, rotate,
 * constrain to an aspect ratio or delete after confirmation. The launch flags are read back from
 * the fragment arguments that newInstance writes. Pressing done starts an asynchronous crop. The
 * completion listener turns the result URI into a file through the view model and hands it on as a
 * new Media.Photo. Deletion and back navigation are passed straight to the view model.
 */
package app.dranevik.gallery.ui.crop

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dranevik.core.ext.getMimeType
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.extentions.argument
import app.dranevik.gallery.R
import app.dranevik.gallery.databinding.CropImageFragmentBinding
import app.dranevik.media.model.Media
import by.kirich1409.viewbindingdelegate.viewBinding
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date

@AndroidEntryPoint
class CropImageFragment : Hilt_CropImageFragment(R.layout.crop_image_fragment) {

    companion object {
        /**
         * Public, unlike the other keys, so code outside this class can read this flag under the
         * same name.
         */
        const val KEY_BACK_TO_POST_FLOW = "back_to_post_flow"

        private const val KEY_URI = "uri"

        private const val KEY_IS_CAMERA = "is_camera"

        private const val KEY_IS_GALLERY = "is_gallery"

        private const val KEY_IS_FLIP = "is_flip"

        @JvmStatic
        fun newInstance(
            uri: Uri,
            backToPostFlow: Boolean,
            isGalleryValue: Boolean,
            isCameraValue: Boolean,
            isFlipValue: Boolean,
        ): Fragment =
            CropImageFragment().apply {
                // The flags travel in the arguments, so each instance keeps its own and a
                // recreated fragment reads them back.
                arguments = bundleOf(
                    KEY_URI to uri.toString(),
                    KEY_BACK_TO_POST_FLOW to backToPostFlow,
                    KEY_IS_GALLERY to isGalleryValue,
                    KEY_IS_CAMERA to isCameraValue,
                    KEY_IS_FLIP to isFlipValue,
                )
            }
    }

    /**
     * Stored as a string and parsed again where needed, both for loading the image and for
     * removing it.
     */
    private val uri: String by argument(KEY_URI)

    private val isCamera: Boolean by argument(KEY_IS_CAMERA)

    private val isGallery: Boolean by argument(KEY_IS_GALLERY)

    private val isFlip: Boolean by argument(KEY_IS_FLIP)

    /**
     * Typed as the contract, so the fragment reaches the view model only through the four contract
     * methods.
     */
    private val vm: CropImageContract.ViewModel by viewModels<CropImageViewModel>()

    private val binding by viewBinding(CropImageFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view is flipped again before the image
        // loads.
        if (isFlip) binding.cropImageView.flipImageHorizontally()

        // With both flags false the delete button stays hidden.
        binding.deleteButton.isVisible = isCamera || isGallery

        binding.icBack.setOnClickListener { vm.onBackPressed() }

        binding.cropImageView.setImageUriAsync(Uri.parse(uri))

        binding.deleteButton.setOnClickListener {
            // Only the positive choice acts; the negative one does nothing.
            DialogConfirmation(
                getString(R.string.discardPhoto),
                getString(R.string.deletePhoto),
                getString(R.string.delete),
                getString(R.string.keepEditing),
                object : DialogConfirmation.OnDialogConfirmationListener {
                    override fun onPositiveClicked() {
                        deleteImage()
                    }

                    override fun onNegativeClicked() = Unit
                },
            ).show(requireActivity().supportFragmentManager, "show")
        }

        binding.rotateButton.setOnClickListener {
            // Each tap adds a quarter turn, e.g. 0 → 90 → 180.
            binding.cropImageView.rotatedDegrees += 90
        }

        binding.ratiosButton.setOnClickListener {
            showRatiosBottomSheet()
        }

        binding.doneButton.setOnClickListener {
            // Returns at once; the result arrives in the completion listener below.
            binding.cropImageView.croppedImageAsync()
        }

        // A failed crop, a missing result URI or a null file leaves the screen unchanged. On
        // success the photo gets empty strings for its first and last fields, the file's MIME type
        // (image/jpeg when none is found) and the current time.
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                result.uriContent?.let { uriContent ->
                    vm.getFile(uriContent)?.let { file ->
                        vm.onCropImage(
                            Media.Photo(
                                "",
                                file.getMimeType("image/jpeg"),
                                file,
                                Date(),
                                "",
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes the originally loaded URI, not the cropped output.
     */
    internal fun deleteImage() = vm.remove(uri = Uri.parse(uri))

    private fun showRatiosBottomSheet() {
        val trimAspectRatio = AspectRatioBottomSheet { selectedAspectRatio ->
            when (selectedAspectRatio) {
                AspectRatioBottomSheet.AspectRatios.ORIGINAL -> {
                    // Unlocks the ratio so the crop frame can take any shape.
                    binding.cropImageView.setFixedAspectRatio(false)
                }
                else -> {
                    // toInt drops any fractional part, so a pair such as 16 and 9 gives a 16:9
                    // frame.
                    val (horizontalRatio, verticalRatio) = selectedAspectRatio.ratio
                    binding.cropImageView.setAspectRatio(
                        aspectRatioX = horizontalRatio.toInt(),
                        aspectRatioY = verticalRatio.toInt(),
                    )
                }
            }
        }
        // Using the child manager ties the sheet's lifetime to this fragment.
        trimAspectRatio.show(childFragmentManager, AspectRatioBottomSheet::class.java.simpleName)
    }

    /**
     * Always writes to the same cache file, so each call overwrites the previous bitmap. PNG is
     * lossless, so Android ignores the quality value 0. The whole image is buffered in memory
     * before it is written.
     */
    private fun saveBitmap(bitmap: Bitmap): File {
        return File(requireContext().cacheDir, "uri").also {
            it.createNewFile()

            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)

            val bitmapData = bos.toByteArray()

            val fos = FileOutputStream(it)

            fos.write(bitmapData)
            fos.flush()
            fos.close()
        }
    }
}
