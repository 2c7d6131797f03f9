/*
 * Creates the list screen's binding from the fragment's root view, which must already be inflated.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding

class SearchPeoplesRecentListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentPeopleGroupHashTagListBinding {
    override fun invoke(fragment: Fragment): FragmentPeopleGroupHashTagListBinding {
        // requireView throws IllegalStateException when the fragment has no view yet, or no longer
        // has one.
        return FragmentPeopleGroupHashTagListBinding.bind(
            fragment.requireView()
        )
    }
}
