/*
 * Binds FragmentInviteMembersBinding to a fragment's already inflated root view and returns it as
 * a plain ViewBinding.
 */
package app.dranevik.groups.ui.fragments.invite_members

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.groups.databinding.FragmentInviteMembersBinding

class InviteMembersFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    /**
     * requireView throws when the fragment has no view.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentInviteMembersBinding.bind(fragment.requireView())
}
