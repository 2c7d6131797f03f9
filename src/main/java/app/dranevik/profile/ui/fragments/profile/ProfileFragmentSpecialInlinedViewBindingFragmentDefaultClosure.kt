/*
 * Binds the FlowProfileFragmentBinding to a fragment's existing view; requireView throws if the
 * fragment has no view yet or its view was already destroyed.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.profile.databinding.FlowProfileFragmentBinding

class ProfileFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FlowProfileFragmentBinding.bind(fragment.requireView())
    }
}
