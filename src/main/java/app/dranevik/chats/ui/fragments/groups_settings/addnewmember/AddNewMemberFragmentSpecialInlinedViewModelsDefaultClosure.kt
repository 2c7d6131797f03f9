/*
 * Returns the fragment it was given each time it is invoked.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import androidx.fragment.app.Fragment

class AddNewMemberFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
