/*
 * Orbit reducer that copies the state with isLoading true and isUpdateContent false, leaving all
 * other fields unchanged.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelLeaveGroupClosure1x1 :
  (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {

  override fun invoke(ctx: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State {
    return ctx.state.copy(isLoading = true, isUpdateContent = false)
  }
}
