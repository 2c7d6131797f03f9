/*
 * Routes media library actions through Cicerone navigateTo: three methods with no arguments open
 * the blog, podcast and link channel screens, one opens a media channel by id, and one pushes a
 * caller-built screen for locked channels.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.library.MediaLibraryContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class MediaLibraryRouterImpl @Inject constructor(
    private val router: Router
) : MediaLibraryContract.Router {

    override suspend fun navigateBlogChannel() {
        router.navigateTo(MediaCenterScreens.MediaBlogChannelScreen())
    }

    override suspend fun navigatePodcastChannel() {
        router.navigateTo(MediaCenterScreens.MediaPodcastChannelScreen())
    }

    override suspend fun navigateLinkChannel() {
        router.navigateTo(MediaCenterScreens.MediaLinkChannelScreen())
    }

    /**
     * The channel id is required here and is passed on without a null fallback.
     */
    override suspend fun navigateMediaChannel(channelId: String) {
        router.navigateTo(MediaCenterScreens.MediaChannelScreen(channelId))
    }

    override suspend fun navigateToLockedChannelActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
