/*
 * Runs one featured-search load for the filter at index, using that filter's layout, and appends
 * the resulting pair to the shared requestList.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.feature.discover.model.Records
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import kotlinx.coroutines.CoroutineScope

// Loads the featured search for the filter at index and collects the result
internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x1(
  private val viewModel: DiscoverPeopleViewModel,
  private val index: Int,
  private val filterList: List<DiscoverPeopleFilterSettings>,
  private val requestList: MutableList<Pair<Int, List<Records>>>,
) : suspend (CoroutineScope) -> Boolean {
  public override suspend operator fun invoke(scope: CoroutineScope): Boolean {
    // index must be inside filterList, or this access throws IndexOutOfBoundsException.
    val layout = filterList[index].layout
    // The whole filter list goes along with the index, not only the selected filter.
    val list = viewModel.loadFeaturedSearch(index, filterList, layout)
    // The closure's Boolean result is the value that requestList.add returns.
    return requestList.add(list)
  }
}
