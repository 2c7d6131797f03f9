/*
 * Suspend function object that resolves the layout for the settings entry at index and forwards
 * index and layout to loadTrendingSearch, returning its pair unchanged.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope

internal class DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x5(
    private val model: DiscoverGroupsViewModel,
    private val index: Int,
    private val groupSettingList: List<DiscoverGroupFilterSettings>
) : suspend (CoroutineScope) -> Pair<Int, List<Records>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, List<Records>> {
        // Throws IndexOutOfBoundsException when index is outside the settings list.
        var layoutId = groupSettingList[index].layout
        // Only index and layout reach the loader; unlike the featured search call, the settings
        // list itself is not passed on.
        return model.loadTrendingSearch(index, layoutId)
    }
}
