/*
 * Undoes a repost of one post. It looks the post up in state, calls the undo-repost use case and,
 * on success, passes a clone to updatePost that puts back the earlier repost owner. On failure it
 * posts a toast and leaves the post unchanged.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GridPostViewModelDoPostUndoRepostClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
    private val model: GridPostViewModel,
    private val postId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val post = syntax.state.posts.find { it.id == postId }
        // A missing or non-PostInfo post makes this return before any network call.
        if (post !is PostInfo) return

        val result = model.undoRepostUseCase.get().invoke(postId)
        if (result is Try.Failure) {
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
        } else if (result is Try.Success) {
            // Restore the repost owner saved when the repost was made
            val newPost = post.clone(
                repostedAccountId = post.tempRepostedAccountId,
                repostedUserName = post.tempRepostedUserName,
                repostCount = post.repostCount - 1,
                reshared = false,
                youShare = false,
            )
            model.updatePost(newPost)
        }
    }
}
