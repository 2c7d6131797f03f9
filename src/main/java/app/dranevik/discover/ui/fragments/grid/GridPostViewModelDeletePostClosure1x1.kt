/*
 * Deletes one post through the delete use case while inside an Orbit intent. On failure, it posts
 * a toast carrying the exception message. On success, it filters the post out of the current
 * state, then posts a confirmation toast and a side effect that hides the options dialog.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.core.Text
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Deletes a post and removes it from the state on success
 */
internal class GridPostViewModelDeletePostClosure1x1(
    private val model: GridPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.deletePostUseCase.get().invoke(postId)
        if (result is Try.Failure)
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
        else if (result is Try.Success) {
            // State is read after the suspending delete returns. Every post with this id is
            // dropped, and an id that is not in the list leaves the posts unchanged.
            val posts = syntax.state.posts.filter { it.id != postId }
            // Posts are reduced into state before the toast and dialog effects are posted.
            syntax.reduce(DeletePostReducer(posts))
            syntax.postSideEffect(GridPostContract.SideEffect.Toast(Text.PlainText("Post has been deleted")))
            syntax.postSideEffect(GridPostContract.SideEffect.HidePostOptionsDialog)
        }
    }
}
