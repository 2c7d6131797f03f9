/*
 * Binding factory for the email sign-in screen that binds FlowAuthFragmentSignInEmailBinding to
 * the given fragment's root view.
 */
package app.dranevik.auth.ui.email

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.auth.databinding.FlowAuthFragmentSignInEmailBinding

class SignInEmailFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    /**
     * requireView throws before the view exists or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding = fragment.requireView().let {
        FlowAuthFragmentSignInEmailBinding.bind(it)
    }
}
