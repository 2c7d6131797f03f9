package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the recently-active search for index; the result is appended, never replacing an earlier
 * entry, so repeated calls add duplicates.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x4(val model: DiscoverPeopleViewModel,
        val index: Int, val list: List<DiscoverPeopleFilterSettings>, val requestList:
        MutableList<Pair<Int, List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // The query is read from list[index].layout at invocation time, not at construction, so later list
    // changes are seen.
    return requestList.add(model.loadRecentlyActiveSearch(index, query))
  }
}
