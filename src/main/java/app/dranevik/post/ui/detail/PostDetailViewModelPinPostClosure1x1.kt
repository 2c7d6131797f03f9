/*
 * Pins the post with id postId through the view model's pin use case, then reports a failure as a
 * toast or, on success, pushes an updated copy of the post to the view model.
 */
package app.dranevik.post.ui.detail

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostDetailViewModelPinPostClosure1x1(
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
    private val viewModel: PostDetailViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Captured before the call, so the update keeps other fields as they were then; postData
        // must already be non-null here.
        val postData = syntax.state.postData!!
        val output = viewModel.pinPostUseCase.get().invoke(postId)
        when(output){
            is Try.Failure -> {
                syntax.postSideEffect(PostDetailsContract.SideEffect.Toast(output.exception.message))
            }
            is Try.Success -> {
                val newData = postData.copy(pinned = output.data.isPinned)
                viewModel.updatePost(newData)
            }
            else -> Unit
        }
    }
}
