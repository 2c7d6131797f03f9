/*
 * Routes hashtag search actions through Cicerone: a chosen channel id opens the media channel
 * screen, and a locked channel opens whatever screen the caller builds.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.hash_tag.HashTagSearchContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class HashTagSearchFragmentRouterImpl @Inject constructor(
    private val router: Router
) : HashTagSearchContract.Router {

    /**
     * Unlike the nullable ids in the dashboard and channel list routers, this id is non-null and
     * passed on unchanged.
     */
    override suspend fun navigateMediaChannel(channelId: String) {
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(channelId))
    }

    override suspend fun navigateToLockedChannelActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
