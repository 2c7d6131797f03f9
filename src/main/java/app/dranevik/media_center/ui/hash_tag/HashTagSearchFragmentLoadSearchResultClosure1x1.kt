/*
 * Switches the hashtag search screen between a shimmer placeholder and the results or empty views
 * as paging load states arrive.
 */
package app.dranevik.media_center.ui.hash_tag

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects load state for showing shimmer placeholders
 */
internal class HashTagSearchFragmentLoadSearchResultClosure1x1(
    private val fragment: HashTagSearchFragment,
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // Only the source refresh state is checked; append and prepend states leave visibility
        // unchanged.
        if (value.source.refresh is LoadState.NotLoading) {
            fragment.binding.shimmerViewContainer.isVisible = false
            // With 0 items the empty text shows instead of the list.
            fragment.binding.rvHashtagSearch.isVisible = fragment.hashTagSearchAdapter.itemCount != 0
            fragment.binding.tvEmpty.isVisible = fragment.hashTagSearchAdapter.itemCount == 0
        } else {
            // Any refresh state other than not loading, such as loading or error, shows the
            // shimmer.
            fragment.binding.shimmerViewContainer.startShimmer()
            fragment.binding.shimmerViewContainer.isVisible = true
            fragment.binding.rvHashtagSearch.isVisible = false
        }
    }
}
