/*
 * Routes media channel screen actions through Cicerone, with each method pushing one screen
 * through navigateTo: a channel post, an episode list, a video player, a profile, or a
 * caller-built locked channel screen.
 */
package app.dranevik.media_center.router

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.channel.ChannelContract
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import timber.log.Timber

class MediaChannelRouterImpl @Inject constructor(
    private val router: Router
) : ChannelContract.Router {

    override suspend fun navigateChannelPost(contentId: String) {
        // Writes the content id to the debug log before the post screen is pushed.
        Timber.tag("SKYL-994").d("navigateChannelPost contentId = $contentId")
        router.navigateTo(MediaCenterScreens.ChannelPostScreen(contentId))
    }

    override suspend fun navigateEpisodes(channelId: String) {
        router.navigateTo(MediaCenterScreens.EpisodesScreen(channelId))
    }

    /**
     * Despite its name, videoUrl is a ContentUi, and the channel video player screen receives both
     * it and the calling view model.
     */
    override suspend fun navigateVideoPlayer(
        videoUrl: ContentUi,
        viewModel: ChannelContract.ViewModel
    ) {
        router.navigateTo(MediaCenterScreens.ChannelVideoPlayerScreen(videoUrl, viewModel))
    }

    override suspend fun navigateToProfileScreen(accountId: Long, showBack: Boolean) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId, showBack))
    }

    override suspend fun navigateToLockedChannelActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
