package app.dranevik.discover.ui.fragments.people.discover_people

import kotlinx.coroutines.flow.FlowCollector

// Starts the search query flow with an empty query
internal class DiscoverPeopleViewModelClosure : suspend (FlowCollector<String>) -> Unit {
  /**
   * Emitting the empty string first gives downstream consumers a starting query before the user
   * types anything.
   */
  public override suspend operator fun invoke(collector: FlowCollector<String>) {
    collector.emit("")
  }
}
