package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Hands a loaded `ChannelCommentsUi` off to the `CommentsReducer` to store it in the state.
 */
internal suspend fun applyPostComments(
  ui: ChannelCommentsUi,
  syntax: SimpleSyntax<ChannelPostContract.State, ChannelPostContract.SideEffect>,
) {
  // The reducer runs inside the syntax context, so it copies the state current at that moment.
  syntax.reduce(CommentsReducer(ui))
}
