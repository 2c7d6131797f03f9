/*
 * Routes the podcast channel's only action: navigateEpisodes pushes the podcast episodes screen
 * onto the Cicerone stack and passes no channel id.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.podcast_channel.PodcastChannelContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class PodcastChannelRouterImpl @Inject constructor(
    private val router: Router
) : PodcastChannelContract.Router {

    override suspend fun navigateEpisodes() {
        router.navigateTo(MediaCenterScreens.PodcastEpisodesScreen())
    }
}
