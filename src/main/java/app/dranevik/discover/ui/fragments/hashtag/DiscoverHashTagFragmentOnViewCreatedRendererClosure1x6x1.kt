/*
 * Coroutine block that starts listening for live hashtag discover settings and then rebuilds the
 * tabs from the given list.
 */
package app.dranevik.discover.ui.fragments.hashtag

import app.dranevik.discover.data.DiscoverTab
import kotlinx.coroutines.CoroutineScope

internal class DiscoverHashTagFragmentOnViewCreatedRendererClosure1x6x1(
    private val hashTagFragment: DiscoverHashTagFragment,
    private val list: List<DiscoverTab>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hashTagFragment.viewModel.dispatch(DiscoverHashTagContract.Intent.ListenLiveDiscoverSettingsHashTag)
        // Runs after the dispatch, so an empty list still sends the listen intent.
        hashTagFragment.renderTab(list)
    }
}
