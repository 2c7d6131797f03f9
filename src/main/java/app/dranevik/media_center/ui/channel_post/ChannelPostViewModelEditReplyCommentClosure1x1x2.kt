/*
 * Callback that accepts a FailureException and returns Unit without acting on it.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.network.FailureException

// Failures are ignored.
internal class ChannelPostViewModelEditReplyCommentClosure1x1x2 : suspend (FailureException) -> Unit {

    override suspend fun invoke(e: FailureException) = Unit
}
