/*
 * Reducer that replaces the state's more menu with a copy of the given menu whose feature list is
 * the given items; other state fields stay unchanged.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.whitelabel.onboarding.model.MenuFeature
import app.dranevik.whitelabel.onboarding.model.MoreMenu
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DashboardViewModelListenMoreMenuWhiteLabelClosure1x1x1x2(
    private val moreMenu: MoreMenu,
    private val menuItems: List<MenuFeature>
) : (SimpleContext<DashboardContract.State>) -> DashboardContract.State {

    /**
     * The state's current moreMenu is dropped, not merged.
     */
    override fun invoke(context: SimpleContext<DashboardContract.State>): DashboardContract.State =
        context.state.copy(
            moreMenu = moreMenu.copy(
                menuFeature = menuItems
            )
        )
}
