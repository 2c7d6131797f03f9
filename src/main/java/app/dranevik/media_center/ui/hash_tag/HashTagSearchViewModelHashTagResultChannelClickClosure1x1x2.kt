/*
 * Handles a failed channel lookup by only logging the failure's string form at debug level under
 * the ChannelDetailById tag.
 */
package app.dranevik.media_center.ui.hash_tag

import app.dranevik.network.FailureException
import timber.log.Timber

internal class HashTagSearchViewModelHashTagResultChannelClickClosure1x1x2 : suspend (FailureException) -> Unit {

    override suspend fun invoke(failure: FailureException) {
        Timber.tag("ChannelDetailById").d(failure.toString())
    }
}
