/*
 * Stateless reducer that clears both loading flags and leaves items unchanged.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * An object is enough because it captures no response.
 */
internal object LeaderboardsViewModelGetLeaderBoardClosure1x4 :
    (SimpleContext<LeaderboardsContract.State>) -> LeaderboardsContract.State {
    override fun invoke(context: SimpleContext<LeaderboardsContract.State>): LeaderboardsContract.State =
        context.state.copy(isLoading = false, isLeaderBoardLoading = false)
}
