/*
 * Binds the blocked-accounts layout to a fragment's root view. requireView throws if this is
 * called before the view exists or after it is destroyed.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.fragment.app.Fragment
import app.dranevik.dashboard.databinding.FragmentBlockedAccountsBinding

class BlockedAccountsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentBlockedAccountsBinding {
    override fun invoke(fragment: Fragment): FragmentBlockedAccountsBinding =
        FragmentBlockedAccountsBinding.bind(fragment.requireView())
}
