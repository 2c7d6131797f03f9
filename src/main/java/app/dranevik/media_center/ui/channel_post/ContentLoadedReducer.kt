/*
 * Orbit reducer built from a post load result; invoking it yields a state copy with the post
 * content set and the loading flag cleared.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Stores a successfully loaded post and turns off the loading indicator. */
internal class ContentLoadedReducer(private val response: Try<ContentUi>) :
  (SimpleContext<ChannelPostContract.State>) -> ChannelPostContract.State {
  /**
   * Callers must pass a Try.Success, since the data is read through this cast and any other Try
   * subtype makes the cast throw.
   */
  override fun invoke(context: SimpleContext<ChannelPostContract.State>): ChannelPostContract.State =
    context.state.copy(
      contentUi = (response as Try.Success<ContentUi>).data,
      isPostDetailLoading = false,
    )
}
