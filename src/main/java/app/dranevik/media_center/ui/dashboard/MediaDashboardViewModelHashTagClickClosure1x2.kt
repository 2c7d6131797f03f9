/*
 * Handles a FailureException by logging its string form at debug level under a fixed tag, and does
 * nothing else.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.network.FailureException
import timber.log.Timber

internal class MediaDashboardViewModelHashTagClickClosure1x2 : suspend (FailureException) -> Unit {

    override suspend fun invoke(error: FailureException) {
        Timber.tag("ChannelDetailById").d(error.toString())
    }
}
