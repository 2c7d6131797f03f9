/*
 * Reducer that copies the state with isLoading false and isUpdateContent true. Unlike the success
 * reducer, it leaves room and groupMembers as they were.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelGetGroupMemberListClosure1x3 :
  (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {

  override fun invoke(ctx: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State {
    return ctx.state.copy(isLoading = false, isUpdateContent = true)
  }
}
