/*
 * Turns a long press on a reply comment into a one-shot side effect that asks the view to open the
 * reply options dialog, passing on the reply's position and model unchanged.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ReplyCommentLongClickAction(
    private val replyPosition: Int,
    private val replyCommentUi: ReplyCommentUi

) {
    suspend operator fun invoke(syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>) {
        syntax.postSideEffect(
            ChannelPostContract.SideEffect.OpenReplyCommentOptionDialog(
                replyPosition,
                replyCommentUi
            )
        )
    }
}
