/*
 * Stateless reducer object that clears the post detail loading flag, the counterpart of
 * ShowLoadingReducer.
 */
package app.dranevik.media_center.ui.channel_post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Turns off the loading indicator. */
internal object HideLoadingReducer :
  (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
  /**
   * Other fields carry over unchanged, and an already false flag simply stays false.
   */
  override fun invoke(context: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State =
    context.state.copy(isPostDetailLoading = false)
}
