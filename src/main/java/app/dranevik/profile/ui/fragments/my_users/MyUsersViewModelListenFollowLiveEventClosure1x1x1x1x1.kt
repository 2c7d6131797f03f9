/*
 * Copies the current state with only the two counts replaced from a live event.
 */
package app.dranevik.profile.ui.fragments.my_users

import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that takes the follower counts from a profile analytics live event.
internal class MyUsersViewModelListenFollowLiveEventClosure1x1x1x1x1(
    private val liveEvent: LiveEvent
) : (SimpleContext<MyUsersContract.State>) -> MyUsersContract.State {

    /**
     * The cast throws ClassCastException for any other LiveEvent type. After it, liveEvent is
     * smart-cast, and both counts are widened with toLong.
     */
    override fun invoke(context: SimpleContext<MyUsersContract.State>): MyUsersContract.State =
        context.state.copy(
            followerCount = (liveEvent as LiveEvent.ProfileAnalytics).followerCount.toLong(),
            followingCount = liveEvent.followingCount.toLong(),
        )
}
