/*
 * Runs one dashboard intent as a suspend block: a profile tap navigates with the current account
 * id, while action and menu taps go to the view model's own handlers.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.Intent
import kotlinx.coroutines.CoroutineScope

internal class DashboardViewModelDispatchClosure(
    private val intent: Intent,
    private val model: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val it = intent) {
            is Intent.ProfileClick -> model.router.navigateToProfile(model.accountSource.accountId)
            is Intent.ActionClick -> model.handleAction(it.action)
            is Intent.MenuClick -> model.handleMenuClick(it.menu)
        }
    }
}
