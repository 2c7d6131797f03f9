/*
 * Runs as a reducer for every wall feed pager state, and also copies its loading and end flags
 * into the screen state.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.Pager
import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * While loading or after an error the shown posts are kept; a first page replaces the list and
 * later pages are appended to it.
 */
internal class ActivityWallViewModelListenPagingItemsClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (Pager.State<Post>) -> Unit {
    override suspend fun invoke(pagerState: Pager.State<Post>) {
        syntax.reduce {
            val posts = when {
                // Loading and error states keep the list, so a refresh or a failed page never
                // blanks the feed.
                pagerState.isLoading -> state.posts
                pagerState.throwable != null -> state.posts
                // Example: with [a,b] shown, a first page [c] gives [c], and a later page [c]
                // gives [a,b,c].
                pagerState.firstPage -> pagerState.items
                else -> state.posts + pagerState.items
            }
            // The flags are copied even when the list is kept, so the footer follows the pager.
            state.copy(isLoading = pagerState.isLoading, endReached = pagerState.endReached, posts = posts)
        }
    }
}
