/*
 * Always returns the fragment it holds, as a no-argument function that produces a Fragment.
 */
package app.dranevik.gallery.ui.gif

import androidx.fragment.app.Fragment

class SelectGifFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
