/*
 * Logs a FailureException's message at info level under the ChannelPostViewModel tag. A null
 * message is logged as the text "null".
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.network.FailureException
import timber.log.Timber

internal class ChannelPostViewModelAudioVideoLinkPostCompletionClosure1x1x2 :
  suspend (FailureException) -> Unit {
  override suspend fun invoke(e: FailureException) {
    Timber.tag("ChannelPostViewModel").i(e.message.toString())
  }
}
