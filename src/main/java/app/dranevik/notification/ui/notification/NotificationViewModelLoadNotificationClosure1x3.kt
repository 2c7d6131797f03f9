/*
 * Reducer that puts the given responses in place of the notification list and clears isLoading in
 * a single copy. The new list and the flag therefore reach observers together in one state update.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.feature.api.network.response.NotificationCenterResponse
import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NotificationViewModelLoadNotificationClosure1x3(
    private val notification: List<NotificationCenterResponse>,
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(
            notifications = notification,
            isLoading = false
        )
    }
}
