/*
 * Function object that returns the fragment it was constructed with.
 */
package app.dranevik.gallery.ui.gallery

import androidx.fragment.app.Fragment

class GalleryFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
