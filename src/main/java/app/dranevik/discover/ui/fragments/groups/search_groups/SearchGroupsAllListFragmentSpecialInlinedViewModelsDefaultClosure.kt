/*
 * Returns the fragment it was built with, serving as the producer of a ViewModelStoreOwner.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import androidx.fragment.app.Fragment

class SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
