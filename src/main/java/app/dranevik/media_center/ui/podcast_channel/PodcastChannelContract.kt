/*
 * Pairs the channel screen's episodes click with a suspending navigation call.
 */
package app.dranevik.media_center.ui.podcast_channel

interface PodcastChannelContract {

    interface ViewModel {
        fun onClickEpisodes()
    }

    interface Router {
        suspend fun navigateEpisodes()
    }
}
