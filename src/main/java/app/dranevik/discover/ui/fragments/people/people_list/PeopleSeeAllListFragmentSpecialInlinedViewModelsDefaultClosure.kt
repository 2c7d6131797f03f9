/*
 * Returns the captured fragment on every call, as a no-argument Fragment supplier.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.fragment.app.Fragment

class PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
