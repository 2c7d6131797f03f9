/*
 * Body of the fragment's LaunchedEffect. snapshotFlow re-reads the layout and posts on snapshot
 * changes and emits only when playingItem's result differs, so the shared MutableState is written
 * only when the post changes.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.dranevik.feature.activity.wall.model.post.Post
import kotlinx.coroutines.CoroutineScope

// Keeps the viewing post in sync with the item currently playing in the list.
internal class PostListFragmentContentClosure2x1(
    private val listState: LazyListState,
    private val stateDelegate: State<PostListContract.State>,
    private val viewingPostDelegate: MutableState<Post?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Never returns on its own; it stops when the launching effect is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { playingItem(listState, stateDelegate.value.posts) }
            .collect { viewingPostDelegate.value = it }
    }
}
