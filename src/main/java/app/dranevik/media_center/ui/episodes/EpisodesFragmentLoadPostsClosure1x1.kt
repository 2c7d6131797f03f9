package app.dranevik.media_center.ui.episodes

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal class EpisodesFragmentLoadPostsClosure1x1(private val fragment: EpisodesFragment) :
    FlowCollector<CombinedLoadStates> {
    /**
     * Both checks run on every emission, so a loading prepend that has also reached its end hides
     * the loader.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        // Only is called if loadState is [Prepend] (Loading DataPage)
        if (value.source.prepend is LoadState.Loading) {
            fragment.showLoading(true)
        }
        // Hide loading once the prepend end of pagination is reached
        if (value.source.prepend.endOfPaginationReached) {
            fragment.showLoading(false)
        }
    }
}
