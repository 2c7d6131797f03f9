/*
 * Suspending block that loads notification settings from the use case. On success, it stores them
 * in state through ProvideNotificationReducer. On failure, it posts a server error side effect
 * with the exception message.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelProvideNotificationClosure1x1(
  private val viewModel: ActivityWallViewModel,
  private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // On failure the state is not reduced, so any settings already in state stay as they were.
    when (val response = viewModel.notificationSettingsUseCase()) {
      is Try.Success -> syntax.reduce(ProvideNotificationReducer(data = response.data))
      is Try.Failure -> syntax.postSideEffect(
        ActivityWallContract.SideEffect.ServerError(response.exception.message)
      )
    }
  }
}
