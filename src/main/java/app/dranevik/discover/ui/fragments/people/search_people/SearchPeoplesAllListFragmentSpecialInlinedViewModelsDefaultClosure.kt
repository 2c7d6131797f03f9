/*
 * Hands back the fragment captured at construction each time it is called.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import androidx.fragment.app.Fragment

class SearchPeoplesAllListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
