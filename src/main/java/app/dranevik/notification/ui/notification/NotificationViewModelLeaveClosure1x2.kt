/*
 * Reducer that copies the current state with isLoading set to false and leaves all other fields
 * untouched, for Orbit's reduce.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NotificationViewModelLeaveClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isLoading = false)
    }
}
