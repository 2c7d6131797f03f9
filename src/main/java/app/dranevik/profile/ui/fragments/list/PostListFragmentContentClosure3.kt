/*
 * Content for the composition local provider: reads the current state on each recomposition and
 * passes it, the shared list state and the view model's dispatch to PostListContent.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dranevik.profile.component.PostListContent

internal class PostListFragmentContentClosure3(
    private val listState: LazyListState,
    private val fragment: PostListFragment,
    private val stateDelegate: State<PostListContract.State>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PostListContent(stateDelegate.value, listState, fragment.viewModel::dispatch)
    }
}
