/*
 * Declares the blog channel screen's view-model action and the navigation it needs.
 */
package app.dranevik.media_center.ui.blog_channel

interface MediaBlogChannelContract {

    interface ViewModel {
        fun onClickEpisodes()
    }

    interface Router {
        suspend fun navigateEpisodesScreen()
    }

}
