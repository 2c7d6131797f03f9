package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the trending search for filter index and appends the indexed pair; an exception from the
 * load leaves requestList unchanged.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x5(val model: DiscoverPeopleViewModel, val index: Int,
        val list: List<DiscoverPeopleFilterSettings>, val requestList: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // Only loadTrendingSearch differs from the sibling closures; the index and layout are passed
    // the same way.
    return requestList.add(model.loadTrendingSearch(index, query))
  }
}
