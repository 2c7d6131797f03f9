/*
 * Supplier that returns the same captured fragment on every call.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.fragment.app.Fragment

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
