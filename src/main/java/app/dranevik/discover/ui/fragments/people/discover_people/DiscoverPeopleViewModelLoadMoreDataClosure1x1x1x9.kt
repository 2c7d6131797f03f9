/*
 * Orbit reducer that clears the loading flag and replaces discoverPeopleList with the captured
 * filter list, carrying every other state field over through copy.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPeopleViewModelLoadMoreDataClosure1x1x1x9(val list: List<DiscoverPeopleFilterSettings>) :
        (SimpleContext<DiscoverPeopleContract.State>) -> DiscoverPeopleContract.State {
  /**
   * Reads reduce.state when Orbit applies the reducer, so the copy starts from the state current
   * at that moment.
   */
  override fun invoke(reduce: SimpleContext<DiscoverPeopleContract.State>): DiscoverPeopleContract.State =
      reduce.state.copy(loading = false, discoverPeopleList = list)
}
