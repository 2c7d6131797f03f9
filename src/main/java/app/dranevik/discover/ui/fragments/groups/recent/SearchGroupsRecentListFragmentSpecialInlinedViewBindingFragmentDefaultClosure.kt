/*
 * Wraps the view a fragment has already created in its typed layout binding, inflating nothing.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding

/** Binds the fragment's root view as [FragmentPeopleGroupHashTagListBinding]. */
 class SearchGroupsRecentListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentPeopleGroupHashTagListBinding {
     /**
      * requireView throws IllegalStateException before the view exists or after it is destroyed.
      */
     override fun invoke(viewBindingFragment: Fragment): FragmentPeopleGroupHashTagListBinding =
             FragmentPeopleGroupHashTagListBinding.bind(viewBindingFragment.requireView())
 }
