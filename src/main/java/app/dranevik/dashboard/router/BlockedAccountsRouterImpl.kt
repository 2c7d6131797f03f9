/*
 * Routes blocked-account navigation through the Cicerone Router. Back exits the current screen,
 * and a profile request pushes that account's profile screen.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.blocked.BlockedAccountContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class BlockedAccountsRouterImpl @Inject constructor(
    private val router: Router
) : BlockedAccountContract.Router {

    override fun navigateBack() {
        router.exit()
    }

    override fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

}
