/*
 * Reducer that replaces the notification settings in the wall state with the given data and keeps
 * every other field.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.profile.model.NotificationSettings
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProvideNotificationReducer(
  private val data: NotificationSettings
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
  override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
    // Any settings already stored are overwritten as a whole, not merged.
    return context.state.copy(
      notificationSettings = data
    )
  }
}
