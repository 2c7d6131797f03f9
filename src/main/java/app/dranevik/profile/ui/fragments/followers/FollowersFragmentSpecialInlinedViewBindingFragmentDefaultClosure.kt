/*
 * Builds a ViewBinding for a fragment by binding FlowMenuProfileFragmentFollowersBinding to that
 * fragment's root view.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.profile.databinding.FlowMenuProfileFragmentFollowersBinding

class FollowersFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or no longer
        // has one.
        return FlowMenuProfileFragmentFollowersBinding.bind(fragment.requireView())
    }
}
