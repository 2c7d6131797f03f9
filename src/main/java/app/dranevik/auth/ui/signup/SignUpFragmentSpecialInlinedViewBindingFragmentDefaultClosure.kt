package app.dranevik.auth.ui.signup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.auth.databinding.FlowAuthFragmentSignUpBinding

class SignUpFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if called before the fragment's view exists or after it is destroyed.
        return FlowAuthFragmentSignUpBinding.bind(fragment.requireView())
    }
}
