/*
 * Deletes a reply comment by calling the view model's deleteReplyCommentUseCase inside an Orbit
 * intent. If the result folds to its first branch, a CommentDeleted side effect is posted through
 * the captured syntax; the second branch does nothing.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelPostViewModelDeleteReplyCommentClosure1x1(
    private val model: ChannelPostViewModel,
    private val replyCommentUi: ReplyCommentUi,
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The three !! assertions run before the use case, so a null commentId, postId or replyTo
        // throws NullPointerException and no call is made.
        val commentId = replyCommentUi.commentId!!
        val postId = replyCommentUi.postId!!
        val replyTo = replyCommentUi.replyTo!!
        model.deleteReplyCommentUseCase(
            replyTo,
            commentId,
            postId,
        ).fold(
            { syntax.postSideEffect(ChannelPostContract.SideEffect.CommentDeleted) },
            // Failures are ignored.
            { },
        )
    }
}
