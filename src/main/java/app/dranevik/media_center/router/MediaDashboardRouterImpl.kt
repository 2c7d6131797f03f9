/*
 * Routes media dashboard actions through Cicerone. Most methods push one screen with navigateTo,
 * navigateToChannelPost rebuilds the stack instead, and navigateBack leaves the current screen
 * with exit.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.dashboard.MediaDashboardContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import timber.log.Timber

class MediaDashboardRouterImpl @Inject constructor(
    private val router: Router
) : MediaDashboardContract.Router {

    override suspend fun navigateLibrary() {
        router.navigateTo(MediaCenterScreens.MediaLibraryScreen())
    }

    override suspend fun navigateMediaChannel(channelId: String?) {
        // Nullable ids and names become empty strings before the screens receive them, here and in
        // navigateFilterChannels.
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(channelId.orEmpty()))
    }

    override suspend fun navigateFilterChannels(filterId: String, filterName: String?) {
        router.navigateTo(MediaCenterScreens.FilterChannelsScreen(filterId, filterName.orEmpty()))
    }

    override suspend fun navigateToHashTagSearch(tagName: String) {
        router.navigateTo(MediaCenterScreens.HashTagSearchScreen(tagName))
    }

    override suspend fun navigateToChannelPost(contentId: String, channelId: String) {
        Timber.tag("CHANNEL").d("navigateToChannelPost")
        // newChain returns the stack to its root screen and then opens the channel and the post in
        // that order, so going back from the post lands on that channel and not on the dashboard.
        router.newChain(
            MediaCenterScreens.MediaChannelScreen(channelId, true),
            MediaCenterScreens.ChannelPostScreen(contentId)
        )
    }

    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateToCTAActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
