/*
 * Deletes one post through the view model's delete use case inside a coroutine scope and turns the
 * Try result into Orbit state and side effects. On failure it only posts a toast with the
 * exception message. On success it removes the post from state, posts a confirmation toast and
 * then hides the post options dialog.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.core.Text
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionsViewModelDeletePostClosure1x1(
    private val model: MentionsViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = model.deletePostUseCase(postId)) {
            is Try.Failure -> {
                syntax.postSideEffect(MentionsContract.SideEffect.Toast(result.exception.message))
            }

            is Try.Success -> {
                // The filtered list is built from the current state before reduce runs. Every post
                // whose id equals postId is dropped, and if none matches the list keeps the same
                // content.
                val updatedPostList = syntax.state.posts.filter { it.id != postId }
                syntax.reduce { state.copy(posts = updatedPostList) }
                syntax.postSideEffect(MentionsContract.SideEffect.Toast(Text.PlainText("Post has been deleted")))
                // The options dialog is hidden only on success, after the toast; on failure it
                // stays open.
                syntax.postSideEffect(MentionsContract.SideEffect.HidePostOptionsDialog)
            }
        }
    }
}
