/*
 * Trophy case navigation. Back exits the current screen, and selecting a badge pushes the trophy
 * detail screen built from that Badge, so going back from the detail returns to the case.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract
import app.dranevik.feature.gamification.model.Badge

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class TrophyCaseRouterImpl @Inject constructor(
    private val router: Router,
) : TrophyCaseContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToTrophyDetail(badge: Badge) {
        router.navigateTo(DashboardScreens.TrophyCaseDetailScreen(badge))
    }
}
