/*
 * Lets the interests screen go back one step by sending an exit command to the injected Cicerone
 * router.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.interests.InterestsContract

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class InterestsRouterImpl @Inject constructor(private val router: Router) :
    InterestsContract.Router {
    override fun navigateBack() {
        router.exit()
    }
}
