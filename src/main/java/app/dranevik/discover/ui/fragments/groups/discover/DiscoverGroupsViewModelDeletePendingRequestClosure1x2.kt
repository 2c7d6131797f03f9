/*
 * Replaces both the position and the discover group list of the Orbit state in a single copy, so
 * the two change together.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.State
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings

import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverGroupsViewModelDeletePendingRequestClosure1x2(
    private val position: AtomicReference<Int?>,
    private val filterSettings: List<DiscoverGroupFilterSettings>,
) : (SimpleContext<State>) -> State {
    /**
     * The position is read from the shared reference when the reducer runs and must not be null,
     * or `!!` throws. The list is stored just as it was passed in.
     */
    override operator fun invoke(reduce: SimpleContext<State>): State = reduce.state.copy(position = position.get()!!, discoverGroupList = filterSettings)
}
