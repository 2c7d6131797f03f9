package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one verified search for filter index and appends its result, keyed by index, to the shared
 * list; index must be a valid index into list.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x2(val model: DiscoverPeopleViewModel, val index: Int,
        val list: List<DiscoverPeopleFilterSettings>, val requestList: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // MutableList.add returns true, so the Boolean result carries no success signal; a failing
    // load throws before anything is appended.
    return requestList.add(model.loadVerifiedSearch(index, query))
  }
}
