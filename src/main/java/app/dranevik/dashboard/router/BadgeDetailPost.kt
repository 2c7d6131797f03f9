/*
 * Router for the badge detail post screen, whose only navigation, back, calls exit to leave the
 * current screen.
 */
package app.dranevik.dashboard.router

import app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class BadgeDetailPost @Inject constructor(
    private val router: Router
) : BadgeDetailPostContract.Router {

    override suspend fun navigateBack() {
        router.exit()
    }
}
