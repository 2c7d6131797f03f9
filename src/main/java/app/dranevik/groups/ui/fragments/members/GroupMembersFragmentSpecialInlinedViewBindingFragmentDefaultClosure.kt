/*
 * Binds the members layout to the fragment's current view; requireView throws when that view is
 * not created or already destroyed.
 */
package app.dranevik.groups.ui.fragments.members

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.groups.databinding.FragmentGroupMembersBinding

class GroupMembersFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentGroupMembersBinding.bind(fragment.requireView())
}
