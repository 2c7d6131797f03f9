/*
 * Sends the user to the profile screen of a given account by handing a
 * ProfileScreens.ProfileScreen built from that account id to the injected Cicerone router.
 */
package app.dranevik.chats.router

import app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Implementation of the [ReactionsDetailContract.Router] that routes user actions.
 */
class ReactionsDetailsRouterImpl @Inject constructor(
    private val router: Router,
) :
    ReactionsDetailContract.Router {
    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }
}
