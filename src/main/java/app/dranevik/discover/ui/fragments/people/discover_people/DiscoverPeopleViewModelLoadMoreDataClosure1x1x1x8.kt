package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike its siblings, the custom search also receives the whole filter list, not only the layout
 * at index.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x8(val model: DiscoverPeopleViewModel, val index: Int,
        val list: List<DiscoverPeopleFilterSettings>, val requestList: MutableList<Pair<Int, List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // The result is appended like the others, keyed by index, so ordering still rests on the pair's
    // index.
    return requestList.add(model.loadCustomSearch(index, list, query))
  }
}
