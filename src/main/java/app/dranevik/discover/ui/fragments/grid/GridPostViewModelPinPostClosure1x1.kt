/*
 * Pins one post by id. It looks the post up in the current grid state and calls the view model's
 * pin use case. On success it stores a copy carrying the returned pinned flag and reopens the
 * options dialog for that copy. On failure it posts a toast with the exception message.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class GridPostViewModelPinPostClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
    private val viewModel: GridPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no post has this id, the result is null, fails the PostInfo check below, and the
        // use case is never called.
        val post = syntax.state.posts.firstOrNull { it.id == postId }

        // Only full post info entries can be pinned
        if (post is PostInfo) {
            when (val result = viewModel.pinPostUseCase.get().invoke(postId)) {
                is Try.Failure -> {
                    syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
                }

                is Try.Success -> {
                    // The pinned flag comes from the server result rather than being flipped
                    // locally, so the copy matches what the call reports.
                    val updatedPost = post.clone(pinned = result.data.isPinned)
                    viewModel.updatePost(updatedPost)
                    viewModel.showPostOptionsDialog(updatedPost)
                }
            }
        }
    }
}
