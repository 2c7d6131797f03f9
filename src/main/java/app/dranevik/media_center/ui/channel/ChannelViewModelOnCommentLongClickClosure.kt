package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Intent block used to open the comment options dialog.
 * @param position The position of the comment item.
 * @param viewCommentUi The comment [ViewCommentUi] model class.
 */
internal class ChannelViewModelOnCommentLongClickClosure(
    private val position: Int,
    private val viewCommentUi: ViewCommentUi
) : suspend (SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) -> Unit {

    /**
     * The position is passed through unchanged with the comment, so it must still match the list
     * index when the dialog acts on it.
     */
    override suspend fun invoke(syntax: SimpleSyntax<ChannelContract.State, ChannelContract.SideEffect>) {
        syntax.postSideEffect(
            ChannelContract.SideEffect.OpenCommentOptionDialog(position, viewCommentUi)
        )
    }
}
