/*
 * Edits a comment through the view model's editCommentUseCase with the captured post, comment and
 * text. If the result folds to its first branch, CommentEdited is posted with an empty string; the
 * second branch does nothing.
 */
package app.dranevik.media_center.ui.channel_post

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelPostViewModelEditCommentClosure1x1(
    private val model: ChannelPostViewModel,
    private val postId: String,
    private val commentId: String,
    private val commentText: String,
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments are passed positionally in the order postId, commentId, commentText.
        model.editCommentUseCase(
            postId,
            commentId,
            commentText,
        ).fold(
            { syntax.postSideEffect(ChannelPostContract.SideEffect.CommentEdited("")) },
            // Failures are ignored.
            { },
        )
    }
}
