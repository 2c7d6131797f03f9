/*
 * Same as the non-recent variant, but each keyword is looked up through the model's recent-group
 * search, and the resulting PagingData is forwarded.
 */
package app.dranevik.discover.ui.fragments.groups.search

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the recent discover-group search flow for each new keyword.
class GroupSearchListViewModelSpecialInlinedFlatMapLatestClosure2(
  private val model: GroupSearchListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, search: String) {
    val keyword: String = search
    val nestedFlow = model.searchRecentDiscoverGroupFlow(keyword)
    // The call suspends here while the nested flow runs, and returns only once it completes or is
    // cancelled.
    collector.emitAll(nestedFlow)
  }
}
