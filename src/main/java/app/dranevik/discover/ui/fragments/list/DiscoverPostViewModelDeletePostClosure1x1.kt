/*
 * Deletes one post through the view model's delete use case, then reacts to the Try result inside
 * an Orbit SimpleSyntax. On success it trims the post list and posts two side effects; on failure
 * it posts only a toast.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.core.Text
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscoverPostViewModelDeletePostClosure1x1(
    private val viewModel: DiscoverPostViewModel,
    private val postId: String,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // get() yields the use case, which is then called with the post id; state does not change
        // until this suspending call returns.
        val result = viewModel.deletePostUseCase.get()(postId)
        when (result) {
            is Try.Success -> {
                // Every post with a matching id is dropped, duplicates included; an id not in the
                // list leaves the list unchanged.
                val posts = syntax.state.posts.filter { post -> post.id != postId }

                syntax.reduce { state.copy(posts = posts) }

                syntax.postSideEffect(
                    DiscoverPostContract.SideEffect.Toast(
                        Text.PlainText("Post has been deleted")
                    )
                )
                // The options dialog is hidden only on success, after the toast; on failure it
                // stays open.
                syntax.postSideEffect(DiscoverPostContract.SideEffect.HidePostOptionsDialog)
            }
            is Try.Failure -> {
                // On failure the exception's message is the toast text, and the post list is left
                // as it was.
                syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(result.exception.message))
            }
        }
    }
}
