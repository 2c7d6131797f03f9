/*
 * Returns the fragment passed at construction each time it is invoked.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.fragment.app.Fragment

class DiscoverGroupsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
