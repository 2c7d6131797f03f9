/*
 * Reducer with the same effect as the 1x1 object: it copies the current state and changes only
 * isProcessing to false.
 */
package app.dranevik.notification.ui.notification

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object NotificationViewModelApproveGroupClosure1x2 :
    (SimpleContext<NotificationContract.State>) -> NotificationContract.State {
    override fun invoke(context: SimpleContext<NotificationContract.State>): NotificationContract.State =
        context.state.copy(isProcessing = false)
}
