/*
 * Watches the discover group settings in the view model's scope and reloads data for every
 * emission. Only filters that are switched on are passed, sorted by their filter order.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class DiscoverGroupsViewModelListenDiscoverGroupClosure1x1(
	private val viewModel: DiscoverGroupsViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.viewModelScope.launch {
			// collectLatest cancels an unfinished load whenever newer settings arrive.
			viewModel.discoverGroupSettings.invoke().collectLatest { setting ->
				val filterList = setting.filterList.filter {
					it.isOn
				}.sortedBy {
					it.filterOrder
				}

				viewModel.loadMoreData(filterList)
			}
		}
	}
}
