/*
 * Runs one dashboard intent, fixed when the object is built, against the view model as a suspend
 * block. A search change is emitted into the model's search query, while the back and channel-post
 * intents are passed to the model's router.
 */
package app.dranevik.media_center.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class MediaDashboardViewModelDispatchClosure(
    private val intent: MediaDashboardContract.Intent,
    private val model: MediaDashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used by this body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            is MediaDashboardContract.Intent.SearchChanged -> {
                model.searchQuery.emit(intent.query)
            }
            is MediaDashboardContract.Intent.BackClick -> {
                model.router.navigateBack()
            }
            is MediaDashboardContract.Intent.NavigateToChannelPost -> {
                Timber.tag("CHANNEL").d("NavigateToChannelPost")
                // The content id goes in before the channel id, in the order the router call takes
                // them.
                model.router.navigateToChannelPost(intent.contentId, intent.channelId)
            }
            // Other intents are not handled here
            else -> Unit
        }
    }
}
