/*
 * Turns followings-screen navigation into calls on the injected Cicerone router, pushing a profile
 * screen for the given account id or exiting to the previous screen.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.followings.FollowingsContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

internal class FollowingsRouterImpl @Inject constructor(
    private val router: Router
) : FollowingsContract.Router {
    override fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override fun navigateBack() {
        router.exit()
    }
}
