/*
 * Builds each fragment's view as a fresh ComposeView that renders the subclass's Content() inside
 * DranevikTheme; subclasses supply only Content, and every onCreateView makes a new composition.
 */
package app.dranevik.highlight.ui.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.dranevik.compose.theme.DranevikTheme

/**
 * A fragment whose whole view is the composable [Content], drawn in the app theme.
 */
abstract class BaseComposeFragment : Fragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view it was drawn in.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DranevikTheme {
                    this@BaseComposeFragment.Content()
                }
            }
        }
}
