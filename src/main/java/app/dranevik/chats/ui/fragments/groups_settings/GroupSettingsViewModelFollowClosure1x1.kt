/*
 * Calls the follow use case for one account and turns its Try result into Orbit effects. On
 * success it posts the server's message, broadcasts an app-wide follow-change action, then reduces
 * state through a reducer built from the result. On failure it posts a server error.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.core.InAppAction
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupSettingsViewModelFollowClosure1x1(
  private val model: GroupSettingsViewModel,
  private val accountId: Long,
  private val syntax: SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Any Try that is neither Success nor Failure falls to the else branch, which posts nothing
    // and leaves state unchanged.
    when (val result = model.followUseCase.get().invoke(accountId)) {
      is Try.Success -> {
        // 1. Notify user
        syntax.postSideEffect(GroupSettingsContract.SideEffect.ServerMessage(result.message))

        // 2. Broadcast the follow change
        model.actionDispatcher.sendAction(InAppAction.FOLLOW_CHANGED)

        // 3. Update state
        syntax.reduce(GroupSettingsViewModelFollowClosure1x1x1(result))
      }
      is Try.Failure -> {
        syntax.postSideEffect(GroupSettingsContract.SideEffect.ServerError(result.exception.message))
      }
      else -> Unit
    }
  }
}
