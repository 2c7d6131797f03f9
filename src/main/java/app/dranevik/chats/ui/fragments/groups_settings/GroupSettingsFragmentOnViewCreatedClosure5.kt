/*
 * Suspend collector that hands each member action side effect to the fragment's
 * memberActionHandleSideEffect.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract

internal class GroupSettingsFragmentOnViewCreatedClosure5(
  val fragment: GroupSettingsFragment
) : suspend (GroupMemberActionContract.SideEffect) -> Unit {
  /**
   * No state is kept here beyond the fragment reference, so every effect reaches the fragment
   * unchanged.
   */
  override suspend fun invoke(effect: GroupMemberActionContract.SideEffect) =
      fragment.memberActionHandleSideEffect(effect)
}
