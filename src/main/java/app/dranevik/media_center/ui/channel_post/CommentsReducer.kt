/*
 * Orbit reducer, built around one loaded comments value, that returns a copy of the post screen
 * state holding those comments.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.ChannelCommentsUi

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Replaces the `comments` in state with the loaded ones. */
internal class CommentsReducer(private val comments: ChannelCommentsUi) :
  (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
  /**
   * Only viewCommentsUi is replaced and all other fields carry over, so an earlier comments value
   * is dropped entirely, not merged.
   */
  override fun invoke(context: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State =
    context.state.copy(viewCommentsUi = comments)
}
