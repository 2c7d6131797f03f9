/*
 * Maps channel list actions to Cicerone navigateTo calls, which push either a media channel screen
 * or a caller-built screen for locked channels.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.channels.ChannelsFragmentContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class ChannelsFragmentRouterImpl @Inject constructor(
    private val router: Router
) : ChannelsFragmentContract.Router {

    override suspend fun navigateMediaChannel(channelId: String?) {
        // A null channel id reaches the screen as an empty string.
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(channelId.orEmpty()))
    }

    override suspend fun navigateToLockedChannelActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
