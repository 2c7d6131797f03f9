/*
 * Keeps Orbit state in sync with the pager's state flow: each emission is merged into the posts
 * already held, and the loading and end flags are copied across. While the merged list stays
 * within one page, the scroll position is restored. Since collectLatest is used, a new emission
 * cancels the previous handler, including a pending delay and scroll.
 */
package app.dranevik.profile.ui.fragments.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostListViewModelListenPagingItemsClosure1x1(
    private val viewModel: PostListViewModel,
    private val intentSyntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayDuration = 500L
        val pageSize = 20
        viewModel.postPagerMVI.stateFlow.collectLatest { srcPager ->
            val pager = when {
                srcPager.isLoading -> intentSyntax.state.posts
                srcPager.throwable != null -> intentSyntax.state.posts
                srcPager.firstPage -> srcPager.items
                else -> intentSyntax.state.posts + srcPager.items
            }

            // UPDATE IS LOADING VARIABLE IN STATE
            intentSyntax.reduce { state.copy(isLoading = srcPager.isLoading, endReached = srcPager.endReached, posts = pager) }

            // With 20 posts limitReached is false; from 21 on the scroll restore is skipped, so
            // only an initial page triggers it.
            val limitReached = pager.size > pageSize

            if (!limitReached) {
                // Start position within the current page
                val position = viewModel.startPosition % pageSize

                // A startPosition of 45 with page size 20 gives index 5, which is stored in state
                // and then sent as ScrollToPosition after the 500 ms wait.
                intentSyntax.reduce { state.copy(initialFirstVisibleItemIndex = position) }

                delay(delayDuration)
                intentSyntax.postSideEffect(PostListContract.SideEffect.ScrollToPosition(position))
            }
        }
    }
}
