/*
 * Builds the screen's view binding from the fragment's already-created root view, so it needs that
 * view to exist.
 */
package app.dranevik.discover.ui.fragments.groups.search

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.discover.databinding.FragmentPeopleSearchListBinding

/**
 * Binds the fragment's view to [FragmentPeopleSearchListBinding].
 */
class GroupSearchListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentPeopleSearchListBinding {
    override fun invoke(fragment: Fragment): FragmentPeopleSearchListBinding {
        // requireView throws IllegalStateException before the view is created or after it is
        // destroyed.
        return FragmentPeopleSearchListBinding.bind(fragment.requireView())
    }
}
