/*
 * Copies the Orbit screen state with its position taken from an AtomicReference that other code
 * shares.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.State
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverGroupsViewModelDeletePendingRequestClosure1x1(
    private val position: AtomicReference<Int?>,
) : (SimpleContext<State>) -> State {
    /**
     * The reference is read only when the reducer runs. If it still holds null at that point, `!!`
     * throws a NullPointerException, so a caller must set it first.
     */
    override operator fun invoke(reduce: SimpleContext<State>): State = reduce.state.copy(position = position.get()!!)
}
