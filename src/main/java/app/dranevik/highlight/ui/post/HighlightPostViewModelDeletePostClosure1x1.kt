/*
 * Deletes one post through the delete-post use case and reflects the outcome in the Orbit state
 * and side effects. On success, the post is removed from the state's posts list, then a
 * confirmation toast and then a dialog-hide effect are posted. On failure, only a toast with the
 * exception message is posted.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.core.Text
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightPostViewModelDeletePostClosure1x1(
    private val model: HighlightPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = model.deletePostUseCase.get().invoke(postId)) {
            is Try.Success -> {
                // Every entry whose id equals postId is dropped, so duplicates all go, and an
                // unmatched id leaves the content unchanged; for example, ids [a, b, a] with
                // postId a give [b].
                val newList = syntax.state.posts
                    .filter { it.id != postId }

                syntax.reduce {
                    state.copy(
                        posts = newList
                    )
                }
                syntax.postSideEffect(HighlightPostContract.SideEffect.Toast(Text.PlainText("Post has been deleted")))
                syntax.postSideEffect(HighlightPostContract.SideEffect.HidePostOptionsDialog)
            }
            is Try.Failure -> {
                syntax.postSideEffect(HighlightPostContract.SideEffect.Toast(result.exception.message))
            }
        }
    }
}
