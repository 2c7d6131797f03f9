/*
 * Gives the membership screen its only navigation action, going back, by sending exit to the
 * injected Cicerone router.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.membership.MembershipContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class MembershipRouterImpl @Inject constructor(private val router: Router) :
    MembershipContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

}
