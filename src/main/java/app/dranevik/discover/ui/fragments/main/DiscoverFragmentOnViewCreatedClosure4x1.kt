/*
 * Flow collector for the search mode flag that shows the search container only while the flag is
 * true, clears any query when it is false, then calls the fragment's searchEnable either way.
 */
package app.dranevik.discover.ui.fragments.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DiscoverFragmentOnViewCreatedClosure4x1(private val fragment: DiscoverFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isSearch: Boolean) {
        Timber.tag("SEARCH_DEBUG").d("isSearch flow collected -> $isSearch")
        fragment.binding.clMain.visibility = if (!isSearch) View.GONE else View.VISIBLE
        // Both the text field and the view model query are reset, so neither keeps stale text
        // after search ends.
        if (!isSearch) {
            fragment.binding.searchEdittext.setText("")
            fragment.vm.dispatch(DiscoverContract.Intent.SetSearchData(""))
        }
        fragment.searchEnable()
    }
}
