/*
 * Suspending block that fetches the users who liked a post. On success, it shows their user names
 * in a dialog. On failure, it posts a toast with the error message.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelPostLikedUsersClosure1x1(
  private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
  private val viewModel: ActivityWallViewModel,
  private val postInfo: PostInfo
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The request goes ahead only while a post with this id is still in state and that entry is a
    // PostInfo.
    syntax.state.posts.firstOrNull { it.id == postInfo.id }?.let {
      if (it is PostInfo) {
        when (val response = viewModel.likedUsersUseCase.get().invoke(postInfo.id)) {
          is Try.Success -> {
            // An empty list posts no dialog and no toast.
            if (response.data.isNotEmpty()) {
              // Only the user names reach the dialog, in the order the use case returned them.
              syntax.postSideEffect(
                ActivityWallContract.SideEffect.ShowLikeUserDialog(
                  response.data.map { user -> user.userName }
                )
              )
            }
          }
          is Try.Failure -> syntax.postSideEffect(
            ActivityWallContract.SideEffect.Toast(
              text = response.exception.message
            )
          )
        }
      }
    }
  }
}
