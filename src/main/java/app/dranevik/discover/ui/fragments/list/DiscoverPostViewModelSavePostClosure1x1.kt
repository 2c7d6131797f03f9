/*
 * Calls the save use case for a post held in state and writes the returned saved flag back. The
 * post is looked up by id and must be a PostInfo; on success the updated copy replaces the old one
 * and the options dialog reopens with it, otherwise a Toast side effect shows the exception
 * message.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscoverPostViewModelSavePostClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No request is made if no post in the current state has this id.
        val post = syntax.state.posts.find { it.id == postId } ?: return

        if (post !is PostInfo)
            return

        val save = viewModel.savePostUseCase.get()

        when (val action = save(postId)) {
            is Try.Success -> {
                // Only the saved flag is taken from the response; the rest of the post comes from
                // the local copy.
                val info = post.clone(saved = action.data.isSaved)
                viewModel.updatePost(info)
                viewModel.showPostOptionsDialog(info)
            }
            is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(action.exception.message))
        }
    }
}
