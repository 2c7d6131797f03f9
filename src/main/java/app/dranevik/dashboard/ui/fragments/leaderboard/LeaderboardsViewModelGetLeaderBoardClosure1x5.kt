/*
 * Reducer that sets both loading flags to false and replaces items with the leaderboards from the
 * response; other fields are kept.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LeaderboardsViewModelGetLeaderBoardClosure1x5(
    private val response: Try<List<LeaderBoard>>,
) : (SimpleContext<LeaderboardsContract.State>) -> LeaderboardsContract.State {
    /**
     * The cast throws ClassCastException unless response is Try.Success.
     */
    override fun invoke(context: SimpleContext<LeaderboardsContract.State>): LeaderboardsContract.State = context.state.copy(
        isLoading = false,
        isLeaderBoardLoading = false,
        items = (response as Try.Success<List<LeaderBoard>>).data,
    )
}
