package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the hot-today search for filter index i and appends the result; list must contain index i.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x7(val model: DiscoverPeopleViewModel, val i: Int,
        val list: List<DiscoverPeopleFilterSettings>, val withContext: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[i].layout
    // withContext is shared with the other closures, so concurrent appends need a list that
    // tolerates them.
    return withContext.add(model.loadHotTodaySearch(i, query))
  }
}
