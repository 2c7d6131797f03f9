/*
 * Function object that builds the sign-up screen's view binding from a fragment's root view.
 */
package app.dranevik.auth.ui.signup

import androidx.fragment.app.Fragment

import app.dranevik.auth.databinding.FlowAuthFragmentSignUpBinding

class SignUpFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FlowAuthFragmentSignUpBinding {
    override fun invoke(fragment: Fragment): FlowAuthFragmentSignUpBinding {
        // requireView throws IllegalStateException when the fragment has no view, so invoke only
        // after onCreateView has returned one.
        return FlowAuthFragmentSignUpBinding.bind(fragment.requireView())
    }
}
