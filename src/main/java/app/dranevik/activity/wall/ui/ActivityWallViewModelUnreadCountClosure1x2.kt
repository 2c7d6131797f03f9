/*
 * Writes the unread notification count into the state as text and ends loading.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.api.network.response.UnreadCountResponse
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Expects a Try.Success and keeps its count as text for the notification badge.
 */
internal class ActivityWallViewModelUnreadCountClosure1x2(
    private val response: Try<UnreadCountResponse>
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    /**
     * Valid only for a success, because the cast throws ClassCastException for a failure. Example:
     * a count of 5 is stored as "5".
     */
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(
            hasUnseenNotifications = (response as Try.Success).data.count.toString(),
            isLoading = false
        )
}
