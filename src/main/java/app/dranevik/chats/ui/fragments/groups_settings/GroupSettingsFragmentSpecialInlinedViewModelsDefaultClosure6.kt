/*
 * Supplier that hands back the same captured fragment each time it is called.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.fragment.app.Fragment

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure6(val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
