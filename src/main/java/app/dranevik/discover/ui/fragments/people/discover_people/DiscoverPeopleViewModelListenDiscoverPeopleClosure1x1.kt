/*
 * Starts a coroutine in viewModelScope that watches the discover-people settings. For each value
 * it keeps only the filters that are on, sorts them by filterOrder and passes a mutable copy to
 * loadMoreData.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Reloads the data with the enabled filters, in filter order, whenever the settings change
internal class DiscoverPeopleViewModelListenDiscoverPeopleClosure1x1(
  private val viewModel: DiscoverPeopleViewModel,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // invoke returns as soon as the launch is made, and the collection lasts as long as
    // viewModelScope, not the scope passed in.
    viewModel.viewModelScope.launch {
      // collectLatest cancels the block still running for the previous settings value when a newer
      // one arrives.
      viewModel.discoverPeopleSettings.invoke().collectLatest { filter ->
          val filterList = filter.filterList.filter { it.isOn }.sortedBy {
           it.filterOrder
          }
          viewModel.loadMoreData(filterList.toMutableList())
      }
    }
  }
}
