/*
 * Runs as a suspending block that sends the entered comment through addCommentsUseCase, passing
 * the view model's contentId as channelId. On success, it stores the returned UI model in the
 * Orbit state's addCommentsUi.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelPostViewModelAddCommentClosure1x1(
  private val viewModel: ChannelPostViewModel,
  private val commentText: String,
  private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    (
        viewModel.addCommentsUseCase(
          channelId = viewModel.contentId,
          commentText = commentText,
        )
        )
      .fold(
        onSuccess = { ui ->
          syntax.reduce {
            // copy replaces only addCommentsUi, and every other State field keeps its current
            // value.
            state.copy(
              addCommentsUi = ui
            )
          }
        },
        // Failures are ignored here.
        onFailure = { }
      )
  }
}
