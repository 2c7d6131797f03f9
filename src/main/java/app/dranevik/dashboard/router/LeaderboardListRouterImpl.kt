/*
 * Turns the leaderboard list screen's navigation requests into Cicerone commands. Back exits the
 * current screen, and a profile request pushes a profile screen for the given account on top.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.leaderboard_list.LeaderboardListContract
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class LeaderboardListRouterImpl @Inject constructor(private val router: Router) :
    LeaderboardListContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }
}
