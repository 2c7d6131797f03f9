package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the just-joined search for filter index and appends the pair to requestList; list[index]
 * throws if index is out of range.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x3(val model: DiscoverPeopleViewModel,
        val index: Int, val list: List<DiscoverPeopleFilterSettings>, val requestList: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // The pair's Int lets callers restore filter order, since appends from separate closures may
    // land in any order.
    return requestList.add(model.loadJustJoinedSearch(index, query))
  }
}
