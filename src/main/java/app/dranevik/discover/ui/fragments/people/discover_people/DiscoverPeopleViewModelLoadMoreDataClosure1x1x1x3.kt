package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the just-joined search for filter index i and appends the pair to withContext; list[i]
 * throws if i is out of range.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x3(val model: DiscoverPeopleViewModel,
        val i: Int, val list: List<DiscoverPeopleFilterSettings>, val withContext: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[i].layout
    // The pair's Int lets callers restore filter order, since appends from separate closures may
    // land in any order.
    return withContext.add(model.loadJustJoinedSearch(i, query))
  }
}
