/*
 * Runs the comment deletion for one post and comment inside a coroutine, then hands the outcome to
 * fold.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ChannelViewModelDeleteCommentClosure1x2(
  private val viewModel: ChannelViewModel,
  private val postId: String,
  private val commentId: String,
  private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // fold calls exactly one of the two handlers, and both handlers share the same syntax to act
    // on this container.
    viewModel.deleteCommentUseCase(postId, commentId).fold(
      ChannelViewModelDeleteCommentClosure1x2x1(syntax),
      ChannelViewModelDeleteCommentClosure1x2x2(syntax),
    )
  }
}
