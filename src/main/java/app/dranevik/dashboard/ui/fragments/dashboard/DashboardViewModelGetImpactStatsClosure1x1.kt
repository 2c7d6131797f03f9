/*
 * Orbit reducer that returns a copy of the current state with isLoading set to true, leaving every
 * other field as it was.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DashboardViewModelGetImpactStatsClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(isLoading = true)
}
