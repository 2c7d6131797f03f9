/*
 * Returns the fragment it was built with, each time it is called.
 */
package app.dranevik.groups.ui.fragments.members

import androidx.fragment.app.Fragment

class GroupMembersFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
