/*
 * Routes the blog channel screen's only navigation action: navigateEpisodesScreen pushes the
 * podcast episodes screen onto the Cicerone stack and passes no channel id.
 */
package app.dranevik.media_center.router

import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.media_center.ui.blog_channel.MediaBlogChannelContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class MediaBlogChannelRouterImpl @Inject constructor(
    private val router: Router
) : MediaBlogChannelContract.Router {

    override suspend fun navigateEpisodesScreen() {
        router.navigateTo(MediaCenterScreens.PodcastEpisodesScreen())
    }
}
