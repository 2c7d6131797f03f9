package app.dranevik.media_center.ui.hash_tag

import androidx.core.view.isVisible
import androidx.paging.PagingData
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi

/**
 * Handles paging data updates
 */
internal class HashTagSearchFragmentLoadSearchResultClosure2x1(
    private val fragment: HashTagSearchFragment,
) : suspend (PagingData<HashTagSearchUi>) -> Unit {
    /**
     * Handling the event of presenting search elements during search
     */
    override suspend fun invoke(data: PagingData<HashTagSearchUi>) {
        //Load search data into the search feed list
        fragment.hashTagSearchAdapter.submitData(data)

        //Show the list and hide the empty view
        fragment.binding.rvHashtagSearch.isVisible = true
        // This runs right after submitData, before load states settle, so the load-state collector
        // may later swap in the empty view.
        fragment.binding.tvEmpty.isVisible = false
    }
}
