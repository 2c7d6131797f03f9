/*
 * Deletes one post as a suspending function value: it calls the model's delete use case with the
 * stored post id and branches on the Try result through the Orbit syntax. On failure it only posts
 * a toast with the exception message and leaves state alone. On success it removes the post from
 * state, then posts a confirmation toast and a side effect that hides the options dialog.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.core.Text
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelDeletePostClosure1x1(
  private val model: ActivityWallViewModel,
  private val postId: String,
  private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

    when (val result = model.deletePostUseCase.get().invoke(postId)) {

      is Try.Failure -> {
        syntax.postSideEffect(ActivityWallContract.SideEffect.Toast(result.exception.message))
      }
      is Try.Success -> {

        val posts = syntax.state.posts
        // Removes every post whose id equals postId; if none match, the list stays as it was.
        val updatedPosts = posts.filterNot { it.id == postId }

        // Drop the deleted post from the wall
        syntax.reduce { state.copy(posts = updatedPosts) }

        syntax.postSideEffect(ActivityWallContract.SideEffect.Toast(Text.PlainText("Post has been deleted")))
        // The dialog is hidden only after a successful delete, so it stays open on failure.
        syntax.postSideEffect(ActivityWallContract.SideEffect.HidePostOptionsDialog)

      }

    }

  }
}
