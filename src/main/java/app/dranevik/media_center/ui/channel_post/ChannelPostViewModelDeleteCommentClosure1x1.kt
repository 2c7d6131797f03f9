/*
 * Suspending block that deletes one comment of a post through the view model's use case and, on
 * success, emits CommentDeleted to the screen.
 */
package app.dranevik.media_center.ui.channel_post

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelPostViewModelDeleteCommentClosure1x1(
    private val model: ChannelPostViewModel,
    private val postId: String,
    private val commentId: String,
    private val simpleSyntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The failure branch is empty, so a failed deletion emits no side effect and leaves state
        // unchanged.
        model.deleteCommentUseCase(postId, commentId).fold(
            { simpleSyntax.postSideEffect(ChannelPostContract.SideEffect.CommentDeleted) },
            { },
        )
    }
}
