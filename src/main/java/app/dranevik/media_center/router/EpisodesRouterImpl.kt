/*
 * Routes episode list actions through Cicerone, pushing a channel post, a video player or a
 * caller-built locked channel screen onto the stack.
 */
package app.dranevik.media_center.router

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.episodes.EpisodesContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class EpisodesRouterImpl @Inject constructor(
    private val router: Router
) : EpisodesContract.Router {

    override suspend fun navigateChannelPost(contentId: String) {
        router.navigateTo(MediaCenterScreens.ChannelPostScreen(contentId))
    }

    /**
     * The player screen receives both the content and the episodes view model object that called
     * this method.
     */
    override suspend fun navigateVideoPlayer(
        contentUi: ContentUi,
        viewModel: EpisodesContract.ViewModel
    ) {
        router.navigateTo(MediaCenterScreens.PostVideoPlayerScreen(contentUi, viewModel))
    }

    override suspend fun navigateToLockedChannelActions(screen: Screen) {
        router.navigateTo(screen)
    }
}
