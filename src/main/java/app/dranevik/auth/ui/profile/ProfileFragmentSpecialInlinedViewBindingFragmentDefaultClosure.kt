/*
 * Creates the profile view binding from the fragment's current view; requireView throws
 * IllegalStateException when the fragment has no view yet or no longer has one.
 */
package app.dranevik.auth.ui.profile

import androidx.fragment.app.Fragment
import app.dranevik.auth.databinding.FlowAuthFragmentProfileBinding

class ProfileFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, FlowAuthFragmentProfileBinding> {
    override fun invoke(fragment: Fragment): FlowAuthFragmentProfileBinding {
        return FlowAuthFragmentProfileBinding.bind(fragment.requireView())
    }
}
