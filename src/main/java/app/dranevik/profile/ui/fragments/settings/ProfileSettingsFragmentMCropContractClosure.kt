package app.dranevik.profile.ui.fragments.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.yalantis.ucrop.UCrop

/**
 * ActivityResultContract that opens the uCrop screen and returns the cropped image. The input list
 * holds the source Uri, then the destination Uri. createIntent configures a circular dimmed
 * overlay with no frame, grid or bottom controls. parseResult turns the activity's answer into the
 * output Uri, or null.
 */
class ProfileSettingsFragmentMCropContractClosure internal constructor() :
    ActivityResultContract<List<Uri>, Uri?>() {
    override fun createIntent(context: Context, input: List<Uri>): Intent {
        // The input needs at least two entries; a shorter list throws IndexOutOfBoundsException.
        val source = input[0]
        val destination = input[1]
        val options = UCrop.Options()

        options.setCircleDimmedLayer(true)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setHideBottomControls(true)

        return UCrop.of(source, destination)
            .withOptions(options)
            .withAspectRatio(0f, 0f)
            .useSourceImageAspectRatio()
            .withMaxResultSize(2000, 2000)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancellation or a missing result intent both produce null.
        return if (intent != null && resultCode == Activity.RESULT_OK)
            intent.let { UCrop.getOutput(it) }
        else null
    }

}
