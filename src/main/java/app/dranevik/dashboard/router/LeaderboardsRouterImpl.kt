/*
 * Routes the leaderboards screen through the injected Cicerone router. Back exits the current
 * screen, and a tapped entry opens that account's profile. Choosing a board pushes the leaderboard
 * list screen, built from that LeaderBoard object.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dashboard.ui.fragments.leaderboard.LeaderboardsContract
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class LeaderboardsRouterImpl @Inject constructor(private val router: Router) :
    LeaderboardsContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun navigateLeaderboardList(leaderBoard: LeaderBoard) {
        router.navigateTo(DashboardScreens.LeaderboardListScreen(leaderBoard))
    }
}
