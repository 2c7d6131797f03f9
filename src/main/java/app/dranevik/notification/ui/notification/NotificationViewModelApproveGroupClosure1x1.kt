/*
 * Orbit reducer that returns a copy of the current state with isProcessing set to false and all
 * other fields kept.
 */
package app.dranevik.notification.ui.notification

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object NotificationViewModelApproveGroupClosure1x1 :
    (SimpleContext<NotificationContract.State>) -> NotificationContract.State {
    override fun invoke(context: SimpleContext<NotificationContract.State>): NotificationContract.State =
        context.state.copy(isProcessing = false)
}
