/*
 * Handles a successful media completion result by writing it into the Orbit state as
 * postCompletionStatus.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.model.media.model.BlogPostCompletionUi
import app.dranevik.feature.media.center.model.media.model.MediaCompletionUi
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChannelPostViewModelAudioVideoLinkPostCompletionClosure1x1x1(private val syntax: SimpleSyntax<State, SideEffect>) :
  suspend (MediaCompletionUi) -> Unit {
  override suspend fun invoke(ui: MediaCompletionUi) {
    syntax.reduce {
      // Only isCompleted is carried into the BlogPostCompletionUi, and contentStatus is set to
      // null. Any earlier status is replaced, while copy keeps every other State field.
      state.copy(
        postCompletionStatus = ui.let {
          BlogPostCompletionUi(
            isCompleted = it.isCompleted,
            contentStatus = null
          )
        },
      )
    }
  }
}
