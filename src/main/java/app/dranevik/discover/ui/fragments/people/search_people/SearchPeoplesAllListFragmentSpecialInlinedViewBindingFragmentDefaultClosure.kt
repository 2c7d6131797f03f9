/*
 * Builds the people list binding from a fragment's existing root view rather than inflating a new
 * one.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding

class SearchPeoplesAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentPeopleGroupHashTagListBinding {

    override fun invoke(fragment: Fragment): FragmentPeopleGroupHashTagListBinding {
        // requireView throws if called before the view is created or after it is destroyed.
        return FragmentPeopleGroupHashTagListBinding.bind(fragment.requireView())
    }
}
