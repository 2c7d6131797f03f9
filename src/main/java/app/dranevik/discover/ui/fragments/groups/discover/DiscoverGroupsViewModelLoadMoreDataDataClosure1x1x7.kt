/*
 * Suspend function object that takes the layout of the settings entry at index and passes index
 * and layout to loadHotTodaySearch, returning its pair unchanged.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope

internal class DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x7(
    private val model: DiscoverGroupsViewModel,
    private val index: Int,
    private val groupSettingList: List<DiscoverGroupFilterSettings>
) : suspend (CoroutineScope) -> Pair<Int, List<Records>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, List<Records>> {
        //layout id
        val layoutId = groupSettingList[index].layout
        return model.loadHotTodaySearch(index, layoutId)
    }
}
