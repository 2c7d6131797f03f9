package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract

// Adapts the plain member action state callback to the suspend collector type
internal class GroupSettingsFragmentOnViewCreatedClosure4(
  val receiver: (GroupMemberActionContract.State) -> Unit
) : suspend (GroupMemberActionContract.State) -> Unit {
  override suspend fun invoke(state: GroupMemberActionContract.State): Unit =
      receiver(state)
}
