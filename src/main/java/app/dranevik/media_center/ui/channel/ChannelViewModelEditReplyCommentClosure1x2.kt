/*
 * Sends an edited reply through the view model's edit-reply use case and folds the result into the
 * channel state. The reply target, post id and comment id come from ReplyCommentUi. The first fold
 * branch posts CommentEdited, and both branches set isChannelCommentLoading back to false.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Edits a reply comment and reports the outcome through the intent's syntax.
internal class ChannelViewModelEditReplyCommentClosure1x2(
    private val viewModel: ChannelViewModel,
    private val replyCommentUi: ReplyCommentUi,
    private val commentText: String,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! operators require replyTo, postId and commentId to be non-null. If any is null, a
        // NullPointerException is thrown before the use case runs.
        viewModel.editReplyCommentUseCase(
            replyTo = replyCommentUi.replyTo!!,
            postId = replyCommentUi.postId!!,
            commentId = replyCommentUi.commentId!!,
            commentText = commentText
        ).fold(
            {
                // This is posted before the reduce, so CommentEdited is emitted before the loading
                // flag is cleared.
                syntax.postSideEffect(ChannelContract.SideEffect.CommentEdited)
                syntax.reduce {
                    state.copy(
                        isChannelCommentLoading = false
                    )
                }
            },
            {
                syntax.reduce { state.copy(isChannelCommentLoading = false) }
            }
        )
    }
}
