/*
 * Orbit reducer that copies the current state with isLoading set to true and isUpdateContent set
 * to false, keeping every other field.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelGetGroupMemberListClosure1x1 :
  (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {

  override fun invoke(ctx: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State {
    return ctx.state.copy(isLoading = true, isUpdateContent = false)
  }
}
