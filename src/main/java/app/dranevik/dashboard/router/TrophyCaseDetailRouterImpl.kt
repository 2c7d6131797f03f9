/*
 * Trophy detail navigation, limited to going back, which exits the current screen through the
 * injected Cicerone router.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.detail.TrophyDetailContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class TrophyCaseDetailRouterImpl @Inject constructor(private val router: Router) :
    TrophyDetailContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }
}
