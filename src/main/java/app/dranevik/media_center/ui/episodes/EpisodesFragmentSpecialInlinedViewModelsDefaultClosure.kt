/*
 * Supplies the given fragment itself as the owner whose store holds the view model.
 */
package app.dranevik.media_center.ui.episodes

import androidx.fragment.app.Fragment

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
