/*
 * Builds Cicerone FragmentScreen entries for the three highlight screens, and each lambda creates
 * a fresh fragment when the router opens it. The create screen passes an optional HighlightInfo
 * through the arguments bundle, while the post and category screens pass their Parcelable argument
 * directly to the fragment constructor.
 */
package app.dranevik.highlight

import androidx.core.os.bundleOf
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.highlight.ui.category.HighlightCategoryFragment
import app.dranevik.highlight.ui.create.HighlightCreateFragment
import app.dranevik.highlight.ui.post.HighlightPostFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object HighlightFlowScreens {
    fun HighlightCreateScreen(highlight: HighlightInfo? = null): FragmentScreen =
        FragmentScreen {
            HighlightCreateFragment().apply {
                // A null highlight is still put under the key "HIGHLIGHT", so the fragment
                // receives a bundle that holds null.
                arguments = bundleOf("HIGHLIGHT" to highlight)
            }
        }
    fun HighlightPostScreen(arg: HighlightFlowArgs.HighlightPostArg): FragmentScreen =
        FragmentScreen {
            HighlightPostFragment(arg)
        }
    fun HighlightCategoryScreen(arg: HighlightFlowArgs.HighlightCategoryArg): FragmentScreen =
        FragmentScreen {
            HighlightCategoryFragment(arg)
        }
}
