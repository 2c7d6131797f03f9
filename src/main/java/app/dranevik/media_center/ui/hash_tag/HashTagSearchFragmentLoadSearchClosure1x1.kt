package app.dranevik.media_center.ui.hash_tag

import androidx.core.view.isVisible
import app.dranevik.media_center.databinding.FragmentHashTagSearchBinding

/**
 * Handles search text changes
 */
internal class HashTagSearchFragmentLoadSearchClosure1x1(
    private val binding: FragmentHashTagSearchBinding,
    private val fragment: HashTagSearchFragment,
) : suspend (String) -> Unit {
    /**
     * Handling the event of changing the search input
     */
    override suspend fun invoke(searchText: String) {
        //Set the clear button according to the search input
        binding.closeButton.isVisible = searchText.isNotEmpty()

        //Put the search parameters in view model
        fragment.viewModel.setKeyWord(searchText)

        //Load all search result
        fragment.loadSearchResult()

        // Refresh the list
        fragment.hashTagSearchAdapter.refresh()
    }
}
