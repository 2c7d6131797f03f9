/*
 * Suspend function object that reads the layout of the settings entry at index and forwards index
 * and layout to loadNearYouSearch.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope

internal class DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x6(
    private val model: DiscoverGroupsViewModel,
    private val index: Int,
    private val groupSettingList: List<DiscoverGroupFilterSettings>
) : suspend (CoroutineScope) -> Pair<Int, List<Records>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, List<Records>> {
        //loading near you search data...
        var layoutId = groupSettingList[index].layout
        // The pair from loadNearYouSearch is returned as is.
        return model.loadNearYouSearch(index, layoutId)

    }
}
