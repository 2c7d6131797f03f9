/*
 * Passes the show flag and the comment, which may be null, straight through as one ShowReplayView
 * side effect, without reducing state.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.ViewCommentUi
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<State, SideEffect>.showReplayViewIntent(isShow: Boolean, viewCommentUi: ViewCommentUi?) {
    postSideEffect(SideEffect.ShowReplayView(isShow, viewCommentUi))
}
