/*
 * Orbit reducer that copies the current state with isLoading set to false, clearing the flag
 * raised by the reducer that sets it true.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DashboardViewModelGetImpactStatsClosure1x3 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(isLoading = false)
}
