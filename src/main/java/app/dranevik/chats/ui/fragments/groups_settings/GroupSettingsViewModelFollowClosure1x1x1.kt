/*
 * Reducer that copies the follow status from a Try response into state and clears isLoading.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.core.status.FollowStatus
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupSettingsViewModelFollowClosure1x1x1(
    val response: Try<FollowStatus>,
) : (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    /**
     * The response must be a Try.Success, because any other subtype makes the cast throw
     * ClassCastException.
     */
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            followStatus = (response as Try.Success).data as FollowStatus,
            isLoading = false,
        )
}
