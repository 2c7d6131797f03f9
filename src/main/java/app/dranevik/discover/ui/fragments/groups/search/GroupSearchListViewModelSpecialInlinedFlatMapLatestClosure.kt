/*
 * For each keyword it is given, it forwards the PagingData pages of the model's group search into
 * the outer collector.
 */
package app.dranevik.discover.ui.fragments.groups.search

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the discover-group search flow for each new keyword.
class GroupSearchListViewModelSpecialInlinedFlatMapLatestClosure(
  private val model: GroupSearchListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, search: String) {
    val keyword: String = search
    val nestedFlow = model.searchDiscoverGroupFlow(keyword)
    // emitAll keeps collecting the nested flow until it completes or this call is cancelled.
    collector.emitAll(nestedFlow)
  }
}
