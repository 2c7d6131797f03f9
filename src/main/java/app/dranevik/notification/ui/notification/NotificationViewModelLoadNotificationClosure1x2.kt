package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that clears loading without replacing notifications, leaving the previous list shown.
 */
internal class NotificationViewModelLoadNotificationClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(reduce: SimpleContext<State>): State {
        return reduce.state.copy(isLoading = false)
    }
}
