/*
 * Turns a long press on a comment into a one-shot side effect that asks the view to open the
 * comment options dialog, passing on the pressed position and comment unchanged.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CommentLongClickAction(
    private val position: Int,
    private val viewCommentUi: ViewCommentUi

) {
    suspend operator fun invoke(syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>) {
        syntax.postSideEffect(
            ChannelPostContract.SideEffect.OpenCommentOptionDialog(
                position,
                viewCommentUi
            )
        )
    }
}
