/*
 * Suspend function object that hands index and the whole settings list to loadHashTag and returns
 * its pair of an Int and a list of strings unchanged.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope

internal class DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x3(
    private val model: DiscoverGroupsViewModel,
    private val index: Int,
    private val groupSettingList: List<DiscoverGroupFilterSettings>
) : suspend (CoroutineScope) -> Pair<Int, List<String>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, List<String>> {
        // No layout is read here, so no lookup in the list happens before the call.
        return model.loadHashTag(index, groupSettingList)
    }
}
