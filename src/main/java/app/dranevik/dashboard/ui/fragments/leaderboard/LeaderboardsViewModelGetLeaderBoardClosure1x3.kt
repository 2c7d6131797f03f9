/*
 * Reducer that clears both loading flags and puts a successful response's leaderboards into items,
 * keeping every other field.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LeaderboardsViewModelGetLeaderBoardClosure1x3(
    private val response: Try<List<LeaderBoard>>,
) : (SimpleContext<LeaderboardsContract.State>) -> LeaderboardsContract.State {
    /**
     * The response must be a Try.Success; any other Try makes the cast throw ClassCastException,
     * so no new state is produced.
     */
    override fun invoke(context: SimpleContext<LeaderboardsContract.State>): LeaderboardsContract.State = context.state.copy(
        isLoading = false,
        isLeaderBoardLoading = false,
        items = (response as Try.Success<List<LeaderBoard>>).data,
    )
}
