/*
 * Orbit reducer that copies the state with isLoading false and isUpdateContent false. It gives the
 * same result as the 1x3 reducer.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelLeaveGroupClosure1x2 :
  (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {

  override fun invoke(ctx: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State {
    return ctx.state.copy(isLoading = false, isUpdateContent = false)
  }
}
