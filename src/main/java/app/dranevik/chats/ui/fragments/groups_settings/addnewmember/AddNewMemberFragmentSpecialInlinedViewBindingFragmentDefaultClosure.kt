/*
 * Binds FragmentAddNewMemberBinding to the fragment's current view; requireView throws if the view
 * has not been created yet or is already destroyed.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dranevik.chats.databinding.FragmentAddNewMemberBinding

class AddNewMemberFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentAddNewMemberBinding.bind(fragment.requireView())
}
