/*
 * Reducer that copies the current state with isLoading false and leaves the notification list and
 * other fields unchanged, for Orbit's reduce.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NotificationViewModelLoadNotificationClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isLoading = false)
    }
}
