/*
 * Reducer that sets the state's impact stats visibility from the given menu feature's enabled
 * flag, leaving every other state field unchanged.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.whitelabel.onboarding.model.MenuFeature
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DashboardViewModelListenMoreMenuWhiteLabelClosure1x1x1x1x1(
    private val feature: MenuFeature
) : (SimpleContext<DashboardContract.State>) -> DashboardContract.State {

    override fun invoke(context: SimpleContext<DashboardContract.State>): DashboardContract.State =
        context.state.copy(isImpactStatsVisible = feature.isEnabled)
}
