package app.dranevik.discover.ui.fragments.groups.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the recent discover-group search flow for each new keyword.
class GroupSearchListViewModelSpecialInlinedFlatMapLatestClosure2(
  private val model: GroupSearchListViewModel
) : suspend FlowCollector<Any?>.(String) -> Unit {
  public override suspend fun FlowCollector<Any?>.invoke(search: String) {
    val keyword: String = search
    val nestedFlow = model.searchRecentDiscoverGroupFlow(keyword)
    // A newer keyword cancels this collection, so stale results are never emitted.
    emitAll(nestedFlow)
  }
}
