/*
 * Suspending intent body that empties the leaderboard list with one reduce; it changes no loading
 * flag and starts no fetch itself.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LeaderboardsViewModelRefreshListClosure :
    suspend (SimpleSyntax<LeaderboardsContract.State, LeaderboardsContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<LeaderboardsContract.State, LeaderboardsContract.SideEffect>) {
        syntax.reduce {
            state.copy(items = emptyList())
        }
    }
}
