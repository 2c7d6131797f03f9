/*
 * Runs the pin use case for one post in state and applies the returned pinned flag. Only a
 * PostInfo found by id is sent; success stores the updated copy and reopens the options dialog
 * with it, and failure posts a Toast side effect with the exception message.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscoverPostViewModelPinPostClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without any request when no post in the current state has this id.
        val post = syntax.state.posts.find { it.id == postId } ?: return

        if (post !is PostInfo)
            return

        val pin = viewModel.pinPostUseCase.get()

        when (val action = pin(postId)) {
            is Try.Success -> {
                // Only the pinned flag comes from the response; every other field is taken from
                // the copy already in state.
                val info = post.clone(pinned = action.data.isPinned)
                viewModel.updatePost(info)
                viewModel.showPostOptionsDialog(info)
            }
            is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(action.exception.message))
        }
    }
}
