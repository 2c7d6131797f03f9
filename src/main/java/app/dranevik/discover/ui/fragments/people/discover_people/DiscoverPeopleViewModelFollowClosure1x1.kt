/*
 * Builds the next state from a filter list. It clears loading and stores a new copy of the list
 * made with toList, so later changes to the caller's list do not appear in the state.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleContract.State
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduces the state to show a snapshot of the given filter list
internal class DiscoverPeopleViewModelFollowClosure1x1(
  private val filterList: List<DiscoverPeopleFilterSettings>,
) : Function1<SimpleContext<State>, State> {
  public override operator fun invoke(reduce: SimpleContext<State>): State =
      reduce.state.copy(
          loading = false,
          discoverPeopleList = filterList.toList(),
      )
}
