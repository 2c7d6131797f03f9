/*
 * Turns channel post actions into Cicerone navigation, with each method pushing one screen onto
 * the stack through navigateTo.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.ui.channel_post.ChannelPostContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class ChannelPostRouterImpl @Inject constructor(
    private val router: Router
) : ChannelPostContract.Router {

    override suspend fun navigateToProfileScreen(accountId: Long, showBack: Boolean) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId, showBack))
    }

    /**
     * The caller builds the destination screen, and this method pushes it unchanged.
     */
    override suspend fun navigateToPostCTAActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
