/*
 * Returns the same captured fragment on every call, never creating another instance.
 */
package app.dranevik.chats.ui.fragments.group_members

import androidx.fragment.app.Fragment

class GroupMembersFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
