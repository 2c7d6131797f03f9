/*
 * Acts as composable content that draws HighlightPostContent from the latest contract state, the
 * paged posts and the list state. It routes each intent the content emits to the fragment's view
 * model.
 */
package app.dranevik.highlight.ui.post

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.highlight.ui.post.component.HighlightPostContent

internal class HighlightPostFragmentContentClosure3(
    private val posts: LazyPagingItems<Post>,
    private val listState: LazyListState,
    private val fragment: HighlightPostFragment,
    private val stateDelegate: State<HighlightPostContract.State>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HighlightPostContent(
            state = stateDelegate.value,
            posts = posts,
            listState = listState,
            dispatch = DispatchIntentFunction(fragment.viewModel),
        )
    }
}
