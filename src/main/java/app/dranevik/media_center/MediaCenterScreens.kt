package app.dranevik.media_center

import androidx.core.os.bundleOf
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.media_center.ui.blog_channel.MediaBlogChannelFragment
import app.dranevik.media_center.ui.channel.MediaChannelFragment
import app.dranevik.media_center.ui.channel_post.ChannelPostFragment
import app.dranevik.media_center.ui.channels.ChannelsFragment
import app.dranevik.media_center.ui.dashboard.MediaDashboardFragment
import app.dranevik.media_center.ui.episodes.EpisodesFragment
import app.dranevik.media_center.ui.hash_tag.HashTagSearchFragment
import app.dranevik.media_center.ui.library.MediaLibraryFragment
import app.dranevik.media_center.ui.library.MediaLinkChannelFragment
import app.dranevik.media_center.ui.podcast_channel.PodcastChannelFragment
import app.dranevik.media_center.ui.podcast_channel.PodcastEpisodesFragment
import app.dranevik.media_center.ui.video_player.VideoPlayerFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screens of the media center. Arguments go into the fragments' bundles under the keys
 * their view models read ("channelId", "contentId", "filterId", "SHOW_BACK", ...).
 */
object MediaCenterScreens {

    /**
     * channelDeepLink is true when the dashboard is pushed over another screen (it then shows its
     * back button) and false when it is a tab of its own.
     */
    fun MediaDashboardScreen(channelDeepLink: Boolean = false) = FragmentScreen {
        MediaDashboardFragment().apply { arguments = bundleOf("SHOW_BACK" to channelDeepLink) }
    }

    fun MediaChannelScreen(channelId: String, showBack: Boolean = true) = FragmentScreen {
        MediaChannelFragment(channelId, showBack)
    }

    fun ChannelPostScreen(contentId: String, showBack: Boolean = true) = FragmentScreen {
        ChannelPostFragment(contentId, showBack)
    }

    fun FilterChannelsScreen(filterId: String, filterName: String, showBack: Boolean = true) = FragmentScreen {
        ChannelsFragment(filterId, filterName, showBack)
    }

    fun HashTagSearchScreen(tagName: String) = FragmentScreen { HashTagSearchFragment(tagName) }

    fun EpisodesScreen(channelId: String) = FragmentScreen { EpisodesFragment(channelId) }

    fun MediaLibraryScreen() = FragmentScreen { MediaLibraryFragment() }

    fun MediaBlogChannelScreen() = FragmentScreen { MediaBlogChannelFragment() }

    fun MediaPodcastChannelScreen() = FragmentScreen { PodcastChannelFragment() }

    fun PodcastEpisodesScreen() = FragmentScreen { PodcastEpisodesFragment() }

    fun MediaLinkChannelScreen() = FragmentScreen { MediaLinkChannelFragment() }

    /**
     * The view model of the opening screen goes along so the player can report completion to it.
     */
    fun ChannelVideoPlayerScreen(contentUi: ContentUi, viewModel: Any?) = FragmentScreen {
        VideoPlayerFragment(contentUi, viewModel)
    }

    fun PostVideoPlayerScreen(contentUi: ContentUi, viewModel: Any?) = FragmentScreen {
        VideoPlayerFragment(contentUi, viewModel)
    }
}
