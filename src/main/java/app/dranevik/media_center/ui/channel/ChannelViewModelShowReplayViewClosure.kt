/*
 * Orbit intent body that tells the UI to show or hide the reply view for a given comment, posting
 * one side effect and leaving the state unchanged.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.media_center.ui.channel.ChannelContract.SideEffect
import app.dranevik.media_center.ui.channel.ChannelContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ChannelViewModelShowReplayViewClosure(
    private val isShow: Boolean,
    private val viewCommentUi: ViewCommentUi?,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend operator fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // The comment is passed on as given, including when it is null.
        syntax.postSideEffect(
            SideEffect.ShowReplayView(
                isShow,
                viewCommentUi
            )
        )
    }
}
