/*
 * Carries out the chosen SelfActions entry: most entries call a router navigation on the view
 * model, SHARE posts a ShareApp side effect with the current app id, and LOGOUT goes through the
 * view model's logout.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.coreui.bottomsheet.SelfActions.*
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.SideEffect
import app.dranevik.dashboard.ui.fragments.dashboard.DashboardContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DashboardViewModelHandleActionClosure1x1(
    private val action: SelfActions,
    private val model: DashboardViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any entry without a branch of its own reaches else and does nothing.
        when (action) {
            PROFILE_SETTINGS -> model.router.profileSettings()
            ACCOUNT_SETTINGS -> model.router.accountSettings()
            SHARE -> syntax.postSideEffect(SideEffect.ShareApp(model.appInfoSource.appId))
            HELP -> model.router.help()
            LOGOUT -> model.logout()
            SIGN_IN -> model.router.navigateToSignIn()
            PRIVACY_POLICY -> model.router.navigateToTermsConditions()
            // Unlike LOGOUT, this branch logs the user store out directly, then changes the app
            // id, and only after both opens the app list.
            CHANGE_COMMUNITY -> {
                model.userStore.logout()
                model.appInfoSource.updateAppId(76)
                model.router.navigateAppList()
            }
            else -> {}
        }
    }
}
