/*
 * Creates the list layout binding for a fragment by binding its existing root view; requireView
 * throws if the view does not exist at that moment.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.discover.databinding.FragmentGroupListBinding

class GroupSeeAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentGroupListBinding {
    override fun invoke(fragment: Fragment): FragmentGroupListBinding {
        return FragmentGroupListBinding.bind(fragment.requireView())
    }
}
