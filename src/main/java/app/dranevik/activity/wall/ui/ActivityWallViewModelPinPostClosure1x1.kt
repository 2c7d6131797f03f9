/*
 * Suspending block that pins a wall post through the pin use case. On success, it stores the
 * returned pinned flag on a copy of the post and reopens that post's options dialog. On failure,
 * it posts a toast with the error message.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelPinPostClosure1x1(
  private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
  private val viewModel: ActivityWallViewModel,
  private val postId: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // If the post is no longer in state or is not a PostInfo, nothing happens and no request is
    // sent.
    syntax.state.posts.firstOrNull { it.id == postId }?.let {
      if (it is PostInfo) {
        when (val response = viewModel.pinPostUseCase.get().invoke(postId)) {
          is Try.Failure -> syntax.postSideEffect(
            ActivityWallContract.SideEffect.Toast(
              text = response.exception.message
            )
          )
          is Try.Success -> {
            // The pinned value comes from the server response, not from flipping the current
            // value.
            val updatePostInfo = it.clone(
              pinned = response.data.isPinned
            )
            // State is updated before the dialog opens, so the dialog gets the clone with the new
            // pinned value.
            viewModel.updatePost(updatePostInfo)
            viewModel.showPostOptionsDialog(updatePostInfo)
          }
        }
      }
    }
  }
}
