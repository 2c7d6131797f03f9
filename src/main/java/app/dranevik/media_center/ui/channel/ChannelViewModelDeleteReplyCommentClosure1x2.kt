/*
 * Deletes a reply comment inside a coroutine. It reads the ids from the reply, calls the use case,
 * and clears isChannelCommentLoading on either outcome. Only success also posts CommentDeleted.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import app.dranevik.feature.media.center.model.media.model.DeleteReplyCommentsUi
import app.dranevik.network.FailureException
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelDeleteReplyCommentClosure1x2(
  private val viewModel: ChannelViewModel,
  private val replyCommentUi: ReplyCommentUi,
  private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Each !! throws NullPointerException on a null field, so the use case is never called for a
    // reply that lacks any of the three ids.
    val commentId = replyCommentUi.commentId!!
    val postId = replyCommentUi.postId!!
    val replyTo = replyCommentUi.replyTo!!
    viewModel.deleteReplyCommentUseCase(replyTo, commentId, postId).fold(
      { _: DeleteReplyCommentsUi ->
        syntax.postSideEffect(ChannelContract.SideEffect.CommentDeleted)
        // The side effect is posted before the loading flag is cleared.
        syntax.reduce { state.copy(isChannelCommentLoading = false) }
      },
      { _: FailureException ->
        syntax.reduce { state.copy(isChannelCommentLoading = false) }
      },
    )
  }
}
