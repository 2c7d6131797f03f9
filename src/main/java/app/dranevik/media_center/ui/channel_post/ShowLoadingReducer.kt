/*
 * Stateless reducer object that sets the post detail loading flag, the counterpart of
 * HideLoadingReducer.
 */
package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Turns on the loading indicator. */
internal object ShowLoadingReducer :
  (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
  /**
   * Only the flag changes; any post content already in state stays shown alongside the indicator.
   */
  override fun invoke(context: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State =
    context.state.copy(isPostDetailLoading = true)
}
