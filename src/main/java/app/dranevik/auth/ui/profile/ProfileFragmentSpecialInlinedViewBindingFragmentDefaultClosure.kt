package app.dranevik.auth.ui.profile

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.auth.databinding.FlowAuthFragmentProfileBinding

class ProfileFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    /**
     * requireView throws if called before the fragment's view exists or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        return FlowAuthFragmentProfileBinding.bind(fragment.requireView())
    }
}
