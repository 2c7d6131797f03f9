package app.dranevik.dashboard.ui.fragments.membership

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.dashboard.databinding.FragmentMembershipBinding

class MembershipBindingFactory : (Fragment) -> ViewBinding {
    /**
     * Binds to the existing view, so this must run only after onCreateView has returned.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentMembershipBinding.bind(fragment.requireView())
    }
}
