/*
 * Reducer that copies the current state with isLoading false and keeps every other field as it is,
 * for use inside Orbit's reduce.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NotificationViewModelLeaveClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isLoading = false)
    }
}
