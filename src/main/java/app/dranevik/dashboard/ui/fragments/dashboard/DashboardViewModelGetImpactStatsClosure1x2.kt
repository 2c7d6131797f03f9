/*
 * Orbit reducer that replaces impactStatsList with the list captured at construction and copies
 * every other field unchanged, so an empty list clears the stats already shown.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.State
import app.dranevik.feature.gamification.model.ImpactStatsItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DashboardViewModelGetImpactStatsClosure1x2(
    private val impactStatsItems: List<ImpactStatsItem>,
) : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State =
        context.state.copy(impactStatsList = impactStatsItems)
}
