package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the trending search for filter index i and appends the indexed pair; an exception from the
 * load leaves withContext unchanged.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x5(val model: DiscoverPeopleViewModel, val i: Int,
        val list: List<DiscoverPeopleFilterSettings>, val withContext: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[i].layout
    // Only loadTrendingSearch differs from the sibling closures; the index and layout are passed
    // the same way.
    return withContext.add(model.loadTrendingSearch(i, query))
  }
}
