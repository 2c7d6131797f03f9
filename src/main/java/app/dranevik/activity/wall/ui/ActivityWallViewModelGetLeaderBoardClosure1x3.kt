/*
 * Reducer built around one leaderboard response that copies the current state, clears isLoading
 * and stores the list of LeaderBoard entries carried by that response.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelGetLeaderBoardClosure1x3(
    private val response: Try<List<LeaderBoard>>
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    /**
     * The response must be a Try.Success, because the cast to Success throws ClassCastException
     * for any other Try before a state is returned.
     */
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(
            isLoading = false,
            leaderBoard = (response as Try.Success).data
        )
}
