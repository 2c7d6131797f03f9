/*
 * Emits exactly one empty string to the given collector, then returns.
 */
package app.dranevik.discover.ui.fragments.groups.search

import kotlinx.coroutines.flow.FlowCollector

internal class GroupSearchListViewModelClosure : suspend (FlowCollector<String>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<String>) {
    collector.emit("")
  }
}
