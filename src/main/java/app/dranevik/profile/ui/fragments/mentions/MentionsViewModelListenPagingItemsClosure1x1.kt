/*
 * Merges each pager state into the mentions state. endReached and isLoading are copied straight
 * across, while posts change only when a load has finished without an error.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.core.Pager
import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionsViewModelListenPagingItemsClosure1x1(
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>
) : suspend (Pager.State<Post>) -> Unit {

    override suspend fun invoke(pagerState: Pager.State<Post>) {
        syntax.reduce {
            // While loading, or after an error, the old list stays. A first page replaces the
            // list, and any later page is appended, so [a, b] plus a page [c] gives [a, b, c].
            fun getNewList(oldList: List<Post>) = when {
                pagerState.isLoading -> oldList
                pagerState.throwable != null -> oldList
                pagerState.firstPage -> pagerState.items
                else -> oldList + pagerState.items
            }

            state.copy(
                endReached = pagerState.endReached,
                isLoading = pagerState.isLoading,
                posts = getNewList(state.posts)
            )
        }
    }
}
