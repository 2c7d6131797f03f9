/*
 * Navigation for the membership list. Back exits the current screen, and picking an entry pushes a
 * membership screen for its Int id, leaving the list beneath it.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dashboard.ui.fragments.membershiplist.MembershipListContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class MembershipListRouterImpl @Inject constructor(
    private val router: Router,
) : MembershipListContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateMembership(id: Int) {
        router.navigateTo(DashboardScreens.MembershipScreen(id))
    }
}
