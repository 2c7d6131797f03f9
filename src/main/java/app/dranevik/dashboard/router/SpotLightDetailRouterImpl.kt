/*
 * Spotlight detail navigation. Back exits the current screen, and a profile request pushes a
 * profile screen for the account id on top of the detail.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.spotdetail.SpotlightDetailContract
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class SpotLightDetailRouterImpl @Inject constructor(private val router: Router) :
    SpotlightDetailContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

}
