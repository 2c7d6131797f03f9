package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the near-you search for filter index, appending the pair; the Boolean returned by add is
 * always true.
 */
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x6(val model: DiscoverPeopleViewModel, val index: Int,
        val list: List<DiscoverPeopleFilterSettings>, val requestList: MutableList<Pair<Int,
        List<Records>>>) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val query = list[index].layout
    // The index is passed through so the returned pair can be matched back to its filter slot.
    return requestList.add(model.loadNearYouSearch(index, query))
  }
}
