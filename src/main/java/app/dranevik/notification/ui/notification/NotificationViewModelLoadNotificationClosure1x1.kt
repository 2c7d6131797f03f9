/*
 * Reducer that copies the current state with isLoading set to true and leaves every other field
 * unchanged, marking a load as started.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NotificationViewModelLoadNotificationClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isLoading = true)
    }
}
