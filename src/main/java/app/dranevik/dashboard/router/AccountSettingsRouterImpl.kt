/*
 * Maps the account settings contract's navigation requests onto the shared Cicerone Router. Back
 * exits the current screen, and the other requests push screens from the dashboard, auth and
 * profile modules.
 */
package app.dranevik.dashboard.router

import app.dranevik.auth.AuthScreens
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class AccountSettingsRouterImpl @Inject constructor(
    private val router: Router
) : AccountSettingsContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToBlockedAccounts() {
        router.navigateTo(DashboardScreens.BlockedAccountsScreen())
    }

    /**
     * Pushes sign-in on top of the existing stack rather than replacing it.
     */
    override suspend fun navigateToSignIn() {
        router.navigateTo(AuthScreens.SignInScreen())
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

}
