/*
 * Collects menus from the view model's more-menu use case and updates dashboard state for each
 * emitted menu. A feature matching both fixed ids gets its own reduce first, then one reduce
 * applies the full and the guest-filtered menus.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DashboardViewModelListenMoreMenuWhiteLabelClosure1x1(
    private val viewModel: DashboardViewModel,
    private val intentSyntax: SimpleSyntax<DashboardContract.State, DashboardContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer menu cancels work still running for an older one.
        viewModel.moreMenuUseCase.invoke().collectLatest { menu ->

            val filteredMenu = when {
                // Guests keep only features flagged enabledForGuest; other accounts keep the whole
                // list.
                viewModel.accountSource.isGuest -> menu.menuFeature.filter { it.enabledForGuest }
                else -> menu.menuFeature
            }

            // One specific menu feature gets its own state update before the whole menu is applied
            menu.menuFeature.map {
                // The reduce runs once for each feature matching both ids, so duplicates reduce
                // repeatedly.
                if (it.menuId == "ab865d59-f0cc-4371-a0eb-e4f23f55ba5b" && it.menuFeatureId == "4c7bfd3f-80b0-46c4-a64e-868762a68be1") intentSyntax.reduce(DashboardViewModelListenMoreMenuWhiteLabelClosure1x1x1x1x1(it))
            }

            // Both the unfiltered menu and the filtered list go to the final reducer.
            intentSyntax.reduce(DashboardViewModelListenMoreMenuWhiteLabelClosure1x1x1x2(menu, filteredMenu))
        }
    }
}
