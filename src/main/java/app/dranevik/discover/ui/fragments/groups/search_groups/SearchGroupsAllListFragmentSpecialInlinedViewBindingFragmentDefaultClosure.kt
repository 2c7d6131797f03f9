/*
 * Builds the fragment's view binding by binding FragmentPeopleGroupHashTagListBinding to the
 * fragment's root view; requireView throws if the view does not exist yet or was destroyed.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import androidx.fragment.app.Fragment

import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding

class SearchGroupsAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure :
    Function1<Fragment, FragmentPeopleGroupHashTagListBinding> {
    override fun invoke(fragment: Fragment): FragmentPeopleGroupHashTagListBinding {
        return  FragmentPeopleGroupHashTagListBinding.bind(fragment.requireView())
    }

}
