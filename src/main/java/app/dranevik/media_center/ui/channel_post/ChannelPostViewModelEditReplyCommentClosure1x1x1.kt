/*
 * Callback that ignores the EditReplyCommentsUi it receives and posts CommentEdited with an empty
 * string through the captured Orbit syntax, so each call emits exactly one side effect.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.EditReplyCommentsUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelPostViewModelEditReplyCommentClosure1x1x1(
    private val syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) : suspend (EditReplyCommentsUi) -> Unit {

    override suspend fun invoke(ui: EditReplyCommentsUi) {
        syntax.postSideEffect(ChannelPostContract.SideEffect.CommentEdited(""))
    }
}
