package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.ReplyCommentUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Intent block used to open the reply comment options dialog.
 * @param replyPosition The position of the reply comment item.
 * @param replyCommentUi The reply comment [ReplyCommentUi] model class.
 */
internal class ChannelViewModelOnReplyCommentLongClickClosure(
    private val replyPosition: Int,
    private val replyCommentUi: ReplyCommentUi
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    /**
     * The reply position travels unchanged with the reply model, so the dialog relies on it still
     * pointing at the same reply item when handled.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        syntax.postSideEffect(
            ChannelContract.SideEffect.OpenReplyCommentOptionDialog(replyPosition, replyCommentUi)
        )
    }
}
