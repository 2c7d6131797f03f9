/*
 * Reducer that copies the current state with isLoading set to false and leaves every other field
 * unchanged, for passing to Orbit's reduce.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.notification.ui.notification.NotificationContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NotificationViewModelJoinClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(isLoading = false)
    }
}
