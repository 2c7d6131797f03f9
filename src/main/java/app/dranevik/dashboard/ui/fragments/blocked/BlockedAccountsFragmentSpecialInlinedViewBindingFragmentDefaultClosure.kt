package app.dranevik.dashboard.ui.fragments.blocked

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.dashboard.databinding.FragmentBlockedAccountsBinding

/**
 * Binds to the fragment's existing root view; calling before the view exists makes requireView
 * throw.
 */
class BlockedAccountsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentBlockedAccountsBinding.bind(fragment.requireView())
}
