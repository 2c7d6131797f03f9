/*
 * Creates the group member list binding from a fragment's already inflated root view.
 */
package app.dranevik.chats.ui.fragments.group_members

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.chats.databinding.FragmentGroupMemberListBinding

class GroupMembersFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet.
        return FragmentGroupMemberListBinding.bind(fragment.requireView())
    }

}
