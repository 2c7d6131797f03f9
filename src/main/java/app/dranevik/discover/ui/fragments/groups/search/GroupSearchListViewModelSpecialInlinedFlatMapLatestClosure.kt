package app.dranevik.discover.ui.fragments.groups.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the discover-group search flow for each new keyword.
class GroupSearchListViewModelSpecialInlinedFlatMapLatestClosure(
  private val model: GroupSearchListViewModel
) : suspend FlowCollector<Any?>.(String) -> Unit {
  public override suspend fun FlowCollector<Any?>.invoke(search: String) {
    val keyword: String = search
    val nestedFlow = model.searchDiscoverGroupFlow(keyword)
    // Under flatMapLatest, a newer keyword cancels this collection before it finishes.
    emitAll(nestedFlow)
  }
}
