/*
 * Suspend block that sends an edited reply comment through the view model's edit use case, then
 * passes the result to a success closure holding the Orbit syntax or to a failure closure.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ChannelPostViewModelEditReplyCommentClosure1x1(
    private val model: ChannelPostViewModel,
    private val replyCommentUi: ReplyCommentUi,
    private val commentText: String,
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // replyTo, postId and commentId must all be set, because a null in any of them throws
        // before the use case runs.
        model.editReplyCommentUseCase.invoke(
            replyTo = replyCommentUi.replyTo!!,
            postId = replyCommentUi.postId!!,
            commentId = replyCommentUi.commentId!!,
            commentText = commentText
        ).fold(
            onSuccess = ChannelPostViewModelEditReplyCommentClosure1x1x1(syntax),
            onFailure = ChannelPostViewModelEditReplyCommentClosure1x1x2()
        )
    }
}
