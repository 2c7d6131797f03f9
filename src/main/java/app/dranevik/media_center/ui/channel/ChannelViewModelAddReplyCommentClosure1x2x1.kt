/*
 * Handles a received reply result by clearing isChannelCommentLoading and storing the reply in
 * replyComment within one reduce, so the screen sees both changes together.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.model.ReplyCommentsUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelViewModelAddReplyCommentClosure1x2x1(
    private val syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>
) : suspend (ReplyCommentsUi) -> Unit {
    override suspend fun invoke(replyComments: ReplyCommentsUi) {
        syntax.reduce { state.copy(isChannelCommentLoading = false, replyComment = replyComments) }
    }
}
