/*
 * Toggles the saved flag on one post. It finds the post by id in current state and calls the save
 * use case. A failure becomes a Toast side effect with the exception message. A success puts the
 * updated post back through the view model and reopens its options dialog.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightPostViewModelSavePostClosure1x1(
    private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
    private val viewModel: HighlightPostViewModel,
    private val postId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val post = syntax.state.posts.firstOrNull { it.id == postId }

        // Unknown ids and non-PostInfo items end here silently, with no request to the use case.
        if (post is PostInfo) {
            when (val response = viewModel.savePostUseCase.get()(postId)) {
                is Try.Failure -> {
                    syntax.postSideEffect(HighlightPostContract.SideEffect.Toast(response.exception.message))
                }
                is Try.Success -> {
                    // The response supplies only isSaved; the rest of the post stays as cached in
                    // state.
                    val updatedPost = post.clone(saved = response.data.isSaved)
                    viewModel.updatePost(updatedPost)
                    // Reopening with updatedPost lets the dialog show the new saved state.
                    viewModel.showPostOptionsDialog(updatedPost)
                }
            }
        }
    }
}
