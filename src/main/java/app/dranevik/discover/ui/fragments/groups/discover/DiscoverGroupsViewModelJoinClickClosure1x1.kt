/*
 * Sets the position and replaces the discover group list in the Orbit state in one copy.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.State
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverGroupsViewModelJoinClickClosure1x1(
    private val position: Int,
    private val filterSettings: List<DiscoverGroupFilterSettings>,
) : (SimpleContext<State>) -> State {
    /**
     * Unlike the pending-request reducers, the position here is a plain Int fixed at construction,
     * so no null assertion is involved.
     */
    override operator fun invoke(reduce: SimpleContext<State>): State = reduce.state.copy(position = position, discoverGroupList = filterSettings)
}
