/*
 * Returns the same fragment it was constructed with on every call.
 */
package app.dranevik.media_center.ui.favorites

import androidx.fragment.app.Fragment

class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
