package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the hot-today search for filter index and appends the result; list must contain that index.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x7(val model: DiscoverPeopleViewModel, val index: Int,
        val list: List<DiscoverPeopleFilterSettings>, val requestList: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // requestList is shared with the other closures, so concurrent appends need a list that
    // tolerates them.
    return requestList.add(model.loadHotTodaySearch(index, query))
  }
}
