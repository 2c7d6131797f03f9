/*
 * Turns followers-screen navigation requests into calls on the injected Cicerone router: it pushes
 * a profile or the pending requests screen, or exits to go back.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.followers.FollowersContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

internal class FollowersRouterImpl @Inject constructor(
    private val router: Router
) : FollowersContract.Router {
    override fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override fun navigateToPending() {
        router.navigateTo(ProfileScreens.PendingRequestsScreen())
    }

    /**
     * exit returns to the previous screen.
     */
    override fun navigateBack() {
        router.exit()
    }
}
