/*
 * Builds a WidgetLibraryFragmentBinding over the given fragment's root view; requireView throws
 * IllegalStateException when that fragment has no view.
 */
package app.dranevik.media_center.ui.favorites

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.media_center.databinding.WidgetLibraryFragmentBinding

class FavoritesFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        WidgetLibraryFragmentBinding.bind(fragment.requireView())
}
