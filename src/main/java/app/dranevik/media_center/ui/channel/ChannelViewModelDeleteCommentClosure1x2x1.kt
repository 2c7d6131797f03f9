/*
 * Handles a successful comment deletion by notifying the UI through a side effect and then ending
 * the loading state.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.model.DeleteCommentsUi

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelDeleteCommentClosure1x2x1(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (DeleteCommentsUi) -> Unit {
    override suspend fun invoke(ui: DeleteCommentsUi) {
        // This is posted before the reduce, so the UI is notified while loading is still shown.
        syntax.postSideEffect(ChannelContract.SideEffect.CommentDeleted)
        syntax.reduce { state.copy(isChannelCommentLoading = false) }
    }
}
