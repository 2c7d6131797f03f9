package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for one just-joined row, returning the row index paired with its records so
 * results can be matched back.
 */
internal class DiscoverGroupsViewModelLoadMoreDataDataClosure1x1x2(
    private val model: DiscoverGroupsViewModel,
    private val index: Int,
    private val groupSettingList: List<DiscoverGroupFilterSettings>
) : suspend (CoroutineScope) -> Pair<Int, List<Records>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, List<Records>> {
        // Indexing throws IndexOutOfBoundsException if index is outside the settings list; the error
        // surfaces in the coroutine.
        var layoutId = groupSettingList[index].layout

        //loading Just joined search data
        return model.loadJustJoinedSearch(index, layoutId)

    }
}
