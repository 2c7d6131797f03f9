/*
 * Merges each pager emission into the list state. It copies the loading and end-reached flags,
 * picks the posts list by pager status, and posts a "No Data" toast when the page failed.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.core.Pager
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscoverPostViewModelListenPagingItemsClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (Pager.State<Post>) -> Unit {

    override suspend fun invoke(pagerState: Pager.State<Post>) {
        syntax.reduce {
            // The order of checks matters. While loading, or on error, the current list is kept. A
            // first page replaces the list, and any later page appends, so 10 shown posts plus a
            // page of 10 become 20.
            val posts = when {
                pagerState.isLoading -> state.posts
                pagerState.throwable != null -> state.posts
                pagerState.firstPage -> pagerState.items
                else -> state.posts + pagerState.items
            }
            state.copy(
                isLoading = pagerState.isLoading,
                endReached = pagerState.endReached,
                posts = posts
            )
        }
        // This runs after the reduce, so on failure the flags are already updated and the old list
        // is still kept.
        if (pagerState.throwable != null) {
            syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(Text.PlainText("No Data")))
        }
    }
}
