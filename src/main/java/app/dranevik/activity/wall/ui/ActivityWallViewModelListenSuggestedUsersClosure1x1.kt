/*
 * Runs as a reducer for each suggested accounts pager state. Unlike the posts, neither the loading
 * flag nor the end flag is copied into the state.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.Pager
import app.dranevik.feature.activity.wall.model.SuggestedAccount
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Same paging rule as the posts: a first page replaces the suggested accounts, later pages append.
 */
internal class ActivityWallViewModelListenSuggestedUsersClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (Pager.State<SuggestedAccount>) -> Unit {
    override suspend fun invoke(pagerState: Pager.State<SuggestedAccount>) {
        syntax.reduce {
            val accounts = when {
                // A page that is still loading or that failed keeps the current accounts.
                pagerState.isLoading || pagerState.throwable != null -> state.suggestedAccounts
                // Example: with [x,y] shown, a first page [z] gives [z], and a later page [z]
                // gives [x,y,z]. Duplicates are not removed.
                pagerState.firstPage -> pagerState.items
                else -> state.suggestedAccounts + pagerState.items
            }
            state.copy(suggestedAccounts = accounts)
        }
    }
}
