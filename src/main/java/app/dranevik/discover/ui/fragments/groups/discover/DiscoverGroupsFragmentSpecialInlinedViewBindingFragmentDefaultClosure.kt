/*
 * Creates the fragment's view binding by binding FragmentDiscoverGroupBinding to the fragment's
 * existing root view.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.discover.databinding.FragmentDiscoverGroupBinding

class DiscoverGroupsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentDiscoverGroupBinding {
    /**
     * requireView throws if this runs before the fragment's view is created or after it is
     * destroyed.
     */
    override fun invoke(
        fragment: Fragment,
    ): FragmentDiscoverGroupBinding = FragmentDiscoverGroupBinding.bind(fragment.requireView())
}
