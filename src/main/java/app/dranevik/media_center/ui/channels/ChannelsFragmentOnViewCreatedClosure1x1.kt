package app.dranevik.media_center.ui.channels

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Shows the loading indicator while the prepend load runs, hides it once its end is reached.
internal class ChannelsFragmentOnViewCreatedClosure1x1(
    private val fragment: ChannelsFragment
) : FlowCollector<CombinedLoadStates> {
    /**
     * Both checks run on every emission, so a state that is loading and already at its end shows
     * the indicator and then hides it.
     */
    override suspend fun emit(state: CombinedLoadStates) {
        if (state.source.prepend is LoadState.Loading)
            fragment.showLoading(true)
        if (state.source.prepend.endOfPaginationReached)
            fragment.showLoading(false)
    }
}
