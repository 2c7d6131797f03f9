/*
 * Creates the membership view binding from the fragment's existing root view; requireView throws
 * if the view has not been created yet.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.fragment.app.Fragment

import app.dranevik.dashboard.databinding.FragmentMembershipBinding

class MembershipBindingFactory : (Fragment) -> FragmentMembershipBinding {
    override fun invoke(fragment: Fragment): FragmentMembershipBinding {
        return FragmentMembershipBinding.bind(fragment.requireView())
    }
}
