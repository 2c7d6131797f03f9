/*
 * Lambda that returns the same fragment captured at construction on every call.
 */
package app.dranevik.groups.ui.fragments.invite_members

import androidx.fragment.app.Fragment

class InviteMembersFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
