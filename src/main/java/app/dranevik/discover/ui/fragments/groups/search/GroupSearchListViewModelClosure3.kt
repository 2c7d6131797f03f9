/*
 * Emits a single empty string to its collector and emits nothing further.
 */
package app.dranevik.discover.ui.fragments.groups.search

import kotlinx.coroutines.flow.FlowCollector

internal class GroupSearchListViewModelClosure3 : suspend (FlowCollector<String>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<String>) {
    collector.emit("")
  }
}
