/*
 * Reducer built from a member-list result. It copies the state with the view model's room, the
 * mapped members, loading off and isUpdateContent on.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ChatUtils
import app.dranevik.feature.chat.api.network.response.GroupMemberData
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupSettingsViewModelGetGroupMemberListClosure1x2(
  private val model: GroupSettingsViewModel,
  private val result: Try<GroupMemberData>
) : (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {

  override fun invoke(ctx: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State {
    // The cast throws unless result is a Try.Success, so build this reducer only on success. A
    // null list becomes empty, which gives an empty groupMembers.
    val members = (result as Try.Success<GroupMemberData>).data.list ?: emptyList()
    return ctx.state.copy(
      room = model.room,
      isLoading = false,
      groupMembers = ChatUtils.mapMemberData(members),
      isUpdateContent = true
    )
  }
}
