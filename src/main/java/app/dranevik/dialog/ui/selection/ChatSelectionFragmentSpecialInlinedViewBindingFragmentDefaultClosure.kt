/*
 * Builds the chat selection dialog binding from the fragment's existing root view; requireView
 * throws if the fragment has no view yet.
 */
package app.dranevik.dialog.ui.selection

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.dialog.databinding.DialogChatSelectionBinding

class ChatSelectionFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = DialogChatSelectionBinding.bind(fragment.requireView())
}
