/*
 * Runs the image cropper screen with its own layout. A caller gets the launch intent from start,
 * which stores the image source in the companion. A picked image is either returned at once or
 * loaded into the crop view. The toolbar buttons rotate or flip the image or change the crop
 * shape, and save or back end the screen.
 */
package app.dranevik.platform.imagecropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.platform.imagecropper.databinding.PlatformImageCropperLayoutBinding
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import timber.log.Timber

class CropperActivity : CropImageActivity() {
    private lateinit var binding: PlatformImageCropperLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate because the setContentView override reads
        // it, and reading the lateinit property earlier would throw.
        binding = PlatformImageCropperLayoutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        binding.saveBtn.clickWithDebounce { cropImage() }
        binding.backBtn.clickWithDebounce { onBackPressed() }
        binding.imgRotate.clickWithDebounce { rotateClick() }
        binding.imgFlip.clickWithDebounce { flipClick() }
        binding.imgCircle.clickWithDebounce { circleShape() }
        binding.imgRectangle.clickWithDebounce { rectangleShape() }
        setCropImageView(binding.cropImageView)
    }

    /**
     * Opens the source saved by start instead of showing a chooser; if start never ran, reading
     * source throws.
     */
    override fun showImageSourceDialog(openSource: (Source) -> Unit) {
        openSource(source)
    }


    /**
     * The passed view is ignored, so the content is this binding's root.
     */
    override fun setContentView(view: View?) {
        super.setContentView(binding.root)
    }


    override fun onPickImageResult(resultUri: Uri?) {
        super.onPickImageResult(resultUri)
        // A GIF is returned at once with sample size 1 and is never loaded for cropping; a null
        // MIME type counts as not GIF.
        resultUri?.let {
            val isGif = contentResolver.getType(it)?.equals("image/gif", true) ?: false
            if (isGif) {
                setResult(resultUri,null, 1)
            } else {
                binding.cropImageView.setImageUriAsync(resultUri)
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun getResultIntent(uri: Uri?, error: Exception?, sampleSize: Int): Intent {
        return super.getResultIntent(uri, error, sampleSize)
    }


    override fun setResult(uri: Uri?, error: Exception?, sampleSize: Int) {
        // This result object is built only to log its file path; the result itself is set by the
        // superclass call below.
        val result = CropImage.ActivityResult(
           binding.cropImageView.imageUri,
            uri,
            error,
            binding.cropImageView.cropPoints,
            binding.cropImageView.cropRect,
            binding.cropImageView.rotatedDegrees,
            binding.cropImageView.wholeImageRect,
            sampleSize,
        )
        Timber.tag("File Path").v(result.getUriFilePath(this).toString())
        super.setResult(uri, error, sampleSize)
    }


    override fun setResultCancel() {
        super.setResultCancel()
    }

    private fun rotateClick() {
        // Each tap adds 90 degrees, so four taps restore the original orientation.
        binding.cropImageView.rotateImage(90)
    }

    private fun flipClick() {
        binding.cropImageView.flipImageHorizontally()
    }
    private fun circleShape() {
        binding.cropImageView.cropShape = CropImageView.CropShape.OVAL
    }
    private fun rectangleShape() {
        binding.cropImageView.cropShape = CropImageView.CropShape.RECTANGLE
    }


    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and must be set by start before
         * the activity is created.
         */
        private lateinit var source: Source
        fun start(activity: Activity,imgSource: Source): Intent {
            source = imgSource
            return Intent(activity, CropperActivity::class.java)
        }
    }
}
