package app.dranevik.gallery.ui.crop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.dranevik.gallery.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the crop ratios; a pick is handed to [onClickRatio] and closes the sheet. The callback
 * cannot be saved, so in a sheet recreated from saved state a pick only closes it.
 */
class AspectRatioBottomSheet(
    internal val onClickRatio: (AspectRatios) -> Unit,
) : BottomSheetDialogFragment() {
    constructor() : this({})

    enum class AspectRatios(@StringRes val title: Int, val ratio: Pair<Float, Float>) {
        ORIGINAL(R.string.aspect_ratio_original, 0f to 0f),
        SQUARE(R.string.aspect_ratio_square, 1f to 1f),
        RATIO_3_4(R.string.aspect_ratio_3_4, 3f to 4f),
        RATIO_4_3(R.string.aspect_ratio_4_3, 4f to 3f),
        RATIO_9_16(R.string.aspect_ratio_9_16, 9f to 16f),
        RATIO_16_9(R.string.aspect_ratio_16_9, 16f to 9f),
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AspectRatioContent(
                    onClickRatio = AspectRatioBottomSheetOnCreateViewClosure1x1x1x1(this@AspectRatioBottomSheet),
                    onClickCancel = AspectRatioBottomSheetOnCreateViewClosure1x1x2x1(this@AspectRatioBottomSheet),
                )
            }
        }
}
