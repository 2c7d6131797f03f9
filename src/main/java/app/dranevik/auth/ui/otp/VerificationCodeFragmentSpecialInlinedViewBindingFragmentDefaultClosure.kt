/*
 * Binds FlowAuthFragmentOtpBinding to a fragment's existing root view.
 */
package app.dranevik.auth.ui.otp

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.auth.databinding.FlowAuthFragmentOtpBinding

class VerificationCodeFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    /**
     * requireView throws IllegalStateException when the fragment's view is not created yet or is
     * already destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FlowAuthFragmentOtpBinding.bind(fragment.requireView())
}
