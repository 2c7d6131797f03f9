/*
 * Reducer that returns a copy of the current state with only isChannelCommentLoading set back to
 * false.
 */
package app.dranevik.media_center.ui.channel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChannelViewModelEditCommentClosure1x2x1x1 :
    (SimpleContext<ChannelContract.State>) -> ChannelContract.State {
  override fun invoke(context: SimpleContext<ChannelContract.State>): ChannelContract.State =
    context.state.copy(isChannelCommentLoading = false)
}
