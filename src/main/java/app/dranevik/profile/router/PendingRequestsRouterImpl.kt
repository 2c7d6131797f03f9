/*
 * Maps pending-requests navigation onto a Cicerone router. Opening a profile pushes a profile
 * screen onto the stack, and going back exits the current screen.
 */
package app.dranevik.profile.router

import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.pending.PendingRequestsContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

internal class PendingRequestsRouterImpl @Inject constructor(
    private val router: Router
) : PendingRequestsContract.Router {

    override fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override fun navigateBack() {
        router.exit()
    }
}
