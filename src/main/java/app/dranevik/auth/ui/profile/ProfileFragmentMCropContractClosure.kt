/*
 * Activity result contract that opens the UCrop cropper on a source image and returns the cropped
 * image's URI, or null when cropping does not end with RESULT_OK and an intent.
 */
package app.dranevik.auth.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class ProfileFragmentMCropContractClosure internal constructor() : ActivityResultContract<List<Uri>, Uri?>() {
    override fun createIntent(context: Context, input: List<Uri>): Intent {
        // The input must hold the source URI at index 0 and the destination URI at index 1; a
        // shorter list throws IndexOutOfBoundsException.
        val cropUri = input[0]
        val destinationUri = input[1]
        // These options give a circular dimmed overlay with no crop frame, no grid and no bottom
        // controls.
        val uCropOptions: UCrop.Options = UCrop.Options()
        uCropOptions.setCircleDimmedLayer(true)
        uCropOptions.setShowCropFrame(false)
        uCropOptions.setShowCropGrid(false)
        uCropOptions.setHideBottomControls(true)

        return UCrop.of(cropUri, destinationUri)
            .withOptions(uCropOptions) // on below line we are specifying our aspect ratio.
            .withAspectRatio(
                0F,
                0F
            )
            .useSourceImageAspectRatio()
            .withMaxResultSize(2000, 2000)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            UCrop.getOutput(intent)
        } else null

    }
}
