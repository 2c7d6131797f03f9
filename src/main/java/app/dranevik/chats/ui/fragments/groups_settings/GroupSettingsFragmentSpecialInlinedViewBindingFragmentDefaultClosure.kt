/*
 * Builds the group settings screen binding by binding to a fragment's already created root view.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.chats.databinding.FragmentGroupSettingsBinding

class GroupSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
  /**
   * requireView throws IllegalStateException when the fragment has no view yet, so this must run
   * only after its view exists.
   */
  override fun invoke(fragment: Fragment):
      ViewBinding = FragmentGroupSettingsBinding.bind(fragment.requireView())
}
