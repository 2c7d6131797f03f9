package app.dranevik.media_center

import app.dranevik.media_center.deeplink.ChannelDeeplinkImpl
import app.dranevik.media_center.deeplink.ChannelPostDeeplinkImpl
import app.dranevik.media_center.router.ChannelPostRouterImpl
import app.dranevik.media_center.router.ChannelsFragmentRouterImpl
import app.dranevik.media_center.router.EpisodesRouterImpl
import app.dranevik.media_center.router.HashTagSearchFragmentRouterImpl
import app.dranevik.media_center.router.MediaBlogChannelRouterImpl
import app.dranevik.media_center.router.MediaChannelRouterImpl
import app.dranevik.media_center.router.MediaDashboardRouterImpl
import app.dranevik.media_center.router.MediaLibraryRouterImpl
import app.dranevik.media_center.router.PlayerPreviewRouterImpl
import app.dranevik.media_center.router.PodcastChannelRouterImpl
import app.dranevik.media_center.router.VidePlayerRouterImpl
import app.dranevik.media_center.ui.blog_channel.MediaBlogChannelContract
import app.dranevik.media_center.ui.channel.ChannelContract
import app.dranevik.media_center.ui.channel_post.ChannelPostContract
import app.dranevik.media_center.ui.channels.ChannelsFragmentContract
import app.dranevik.media_center.ui.dashboard.MediaDashboardContract
import app.dranevik.media_center.ui.episodes.EpisodesContract
import app.dranevik.media_center.ui.hash_tag.HashTagSearchContract
import app.dranevik.media_center.ui.library.MediaLibraryContract
import app.dranevik.media_center.ui.player_preview.PlayerPreviewContract
import app.dranevik.media_center.ui.podcast_channel.PodcastChannelContract
import app.dranevik.media_center.ui.video_player.VideoPlayerContract
import app.dranevik.navigation.core.branch.BranchLinkProcessor
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Binds the media center routers to their contracts and adds its two Branch link processors
 * ("channel", "channel_post") to the map BranchLinkHandler reads.
 */
@Module
interface HiltBinder_SingletonComponentModule {
    @Binds
    @IntoMap
    @StringKey("channel")
    fun bind_app_dranevik_media_center_deeplink_ChannelDeeplinkImpl(binding: ChannelDeeplinkImpl): BranchLinkProcessor

    @Binds
    @IntoMap
    @StringKey("channel_post")
    fun bind_app_dranevik_media_center_deeplink_ChannelPostDeeplinkImpl(binding: ChannelPostDeeplinkImpl): BranchLinkProcessor

    @Binds
    fun bind_app_dranevik_media_center_router_ChannelPostRouterImpl(binding: ChannelPostRouterImpl): ChannelPostContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_ChannelsFragmentRouterImpl(binding: ChannelsFragmentRouterImpl): ChannelsFragmentContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_EpisodesRouterImpl(binding: EpisodesRouterImpl): EpisodesContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_HashTagSearchFragmentRouterImpl(binding: HashTagSearchFragmentRouterImpl): HashTagSearchContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_MediaBlogChannelRouterImpl(binding: MediaBlogChannelRouterImpl): MediaBlogChannelContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_MediaChannelRouterImpl(binding: MediaChannelRouterImpl): ChannelContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_MediaDashboardRouterImpl(binding: MediaDashboardRouterImpl): MediaDashboardContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_MediaLibraryRouterImpl(binding: MediaLibraryRouterImpl): MediaLibraryContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_PlayerPreviewRouterImpl(binding: PlayerPreviewRouterImpl): PlayerPreviewContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_PodcastChannelRouterImpl(binding: PodcastChannelRouterImpl): PodcastChannelContract.Router

    @Binds
    fun bind_app_dranevik_media_center_router_VidePlayerRouterImpl(binding: VidePlayerRouterImpl): VideoPlayerContract.Router
}
