/*
 * Runs the view model's edit-comment use case inside a coroutine and folds its result into the
 * channel screen. The first fold branch posts CommentEdited and then reduces with
 * ChannelViewModelEditCommentClosure1x2x1x1. The second branch posts nothing and only clears
 * isChannelCommentLoading.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Edits a comment and reports the outcome through the intent's syntax.
internal class ChannelViewModelEditCommentClosure1x2(
    private val viewModel: ChannelViewModel,
    private val postId: String,
    private val commentId: String,
    private val commentText: String,
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.editCommentUseCase(
            postId = postId,
            commentId = commentId,
            commentText = commentText
        ).fold(
            {
                // The side effect is posted before the reduce, so CommentEdited is emitted ahead
                // of the state change.
                syntax.postSideEffect(ChannelContract.SideEffect.CommentEdited)
                syntax.reduce(ChannelViewModelEditCommentClosure1x2x1x1)
            },
            {
                // Only the loading flag changes here; copy keeps every other state field as it
                // was.
                syntax.reduce { state.copy(isChannelCommentLoading = false) }
            }
        )
    }
}
