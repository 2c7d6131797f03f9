/*
 * Opens the profile screen for an account id chosen in the hashtag people list by pushing it onto
 * the shared Cicerone router's stack.
 */
package app.dranevik.discover.router

import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListContract
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

class PeopleHashTagListRouterImpl @Inject constructor(
    private val router: Router
) : PeopleHashTagListContract.Router {

    override fun navigateProfileScreen(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }
}
