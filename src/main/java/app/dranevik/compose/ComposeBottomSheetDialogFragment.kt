/*
 * Bridges a Material bottom sheet dialog to Compose: onCreateView returns a ComposeView that
 * renders the subclass's Content() inside DranevikTheme.
 */
package app.dranevik.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.dranevik.compose.theme.DranevikTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the composable [Content], drawn in the app theme.
 */
abstract class ComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not merely
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DranevikTheme {
                    // The call is qualified because inside apply the receiver is the ComposeView.
                    this@ComposeBottomSheetDialogFragment.Content()
                }
            }
        }
}
