/*
 * Returns the same captured fragment on every call, wherever a fragment producer is expected.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import androidx.fragment.app.Fragment

class SearchPeoplesRecentListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
