/*
 * Binds the sign-in phone layout to the fragment's existing root view instead of inflating a new
 * one; requireView throws if called before the view exists or after it is destroyed.
 */
package app.dranevik.auth.ui.phone

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.auth.databinding.FlowAuthFragmentSignInPhoneBinding

class SignInPhoneFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FlowAuthFragmentSignInPhoneBinding.bind(fragment.requireView())
}
