/*
 * Toggles the saved flag of a grid post. It looks the post up in the current state and calls the
 * save use case. On success it writes the updated copy back to state and reopens the options
 * dialog with it. On failure it posts a toast with the exception message.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.response.PostSavePayload
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GridPostViewModelSavePostClosure1x1(
  private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
  private val viewModel: GridPostViewModel,
  private val postId: String
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val postList = syntax.state.posts
    // Returns silently if no post has this id or the match is not a PostInfo, so the use case is
    // never called.
    val post =
      postList.firstOrNull {
        it.id == postId
      } as? PostInfo ?: return

    when (val result = viewModel.savePostUseCase.get()(postId)) {
      is Try.Failure -> {
        syntax.postSideEffect(GridPostContract.SideEffect.Toast(text = result.exception.message))
      }

      is Try.Success -> {
        val postResponse: PostSavePayload = result.data

        // Only the saved flag from the response is copied onto the local post; updatePost runs
        // first, so state already holds the copy passed to the dialog.
        val postUpdate = post.clone(saved = postResponse.isSaved)
        viewModel.updatePost(postUpdate)
        viewModel.showPostOptionsDialog(postUpdate)
      }
    }
  }
}
