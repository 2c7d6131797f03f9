/*
 * Produces the fragment's view binding from its existing root view. requireView throws
 * IllegalStateException when no view is present, such as before creation.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.discover.databinding.FragmentPeopleListBinding

class PeopleSeeAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentPeopleListBinding {
    override fun invoke(fragment: Fragment): FragmentPeopleListBinding {
        return FragmentPeopleListBinding.bind(fragment.requireView())
    }
}
