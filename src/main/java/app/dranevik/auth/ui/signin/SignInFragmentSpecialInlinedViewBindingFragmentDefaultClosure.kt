/*
 * Binds the sign-in layout onto the fragment's root view; requireView throws if that view is not
 * created yet.
 */
package app.dranevik.auth.ui.signin

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.auth.databinding.FlowAuthFragmentSignInBinding

class SignInFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FlowAuthFragmentSignInBinding.bind(fragment.requireView())
}
