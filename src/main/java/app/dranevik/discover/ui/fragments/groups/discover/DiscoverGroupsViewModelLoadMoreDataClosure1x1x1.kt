/*
 * Runs the custom search for one filter entry and stores the returned records on an entry of the
 * shared list.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope

class DiscoverGroupsViewModelLoadMoreDataClosure1x1x1(
	private val viewModel: DiscoverGroupsViewModel,
	private val index: Int,
	private val groupSettingList: List<DiscoverGroupFilterSettings>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val result = viewModel.loadCustomSearch(
			index,
			groupSettingList,
			groupSettingList[index].layout
		)
		// The entry that gets the records is chosen by the index that loadCustomSearch returns,
		// not by the index passed in.
		groupSettingList[result.first].records = result.second
	}
}
