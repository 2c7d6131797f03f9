/*
 * Navigation for the chat screen, and the source of two result streams. Most methods push a screen
 * from the chats, profile, post, media-center or groups flows onto the shared Cicerone Router. The
 * two listen methods wrap Router result listeners in cold flows. Each collector registers its
 * listener when collection starts and disposes it when collection is cancelled. The "ROOMDATA"
 * stream carries rooms sent back by the settings routers.
 */
package app.dranevik.chats.router

import android.os.Bundle
import app.dranevik.chats.ChatsScreens
import app.dranevik.chats.ui.dialogs.GifPreviewCallback
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomType
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.gallery.ui.gallerypreview.GalleryItem
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DirectChatRouterImpl @Inject constructor(
    private val router: Router,
) : DirectChatContract.Router {
    override suspend fun navigateBack() {
        router.exit()
    }

    override suspend fun navigateChatSettings(room: Room) {
        // Compares the room's raw type value against each RoomType's value. Group and
        // individual-group rooms share one settings screen. A type matching none of the four falls
        // through the when without navigating.
        when (room.type) {
            RoomType.INDIVIDUAL.type -> {
                router.navigateTo(ChatsScreens.OneOnOneSettingsScreen(room))
            }

            RoomType.GROUP.type -> {
                router.navigateTo(ChatsScreens.GroupSettingsScreen(room))
            }

            RoomType.INDIVIDUAL_GROUP.type -> {
                router.navigateTo(ChatsScreens.GroupSettingsScreen(room))
            }

            RoomType.BROADCAST.type -> {
                router.navigateTo(ChatsScreens.BroadcastSettingsScreen(room))
            }

        }
    }


    override suspend fun navigateToImagePreview(
        src: String,
        isGifPreview: Boolean,
        callback: GifPreviewCallback
    ) {
        router.navigateTo(ChatsScreens.ImageViewerScreen(src, isGifPreview, callback))
    }

    override suspend fun navigateToVideoPreview(src: String) {
        router.navigateTo(ChatsScreens.VideoPlayerScreen(src))
    }

    override suspend fun navigateToProfile(accountId: String) {
        // accountId must be a decimal number: "42" becomes 42L, while a non-numeric id throws
        // NumberFormatException before any navigation happens.
        router.navigateTo(ProfileScreens.ProfileScreen(accountId.toLong()))
    }

    override suspend fun navigateToCamera() {
        router.navigateTo(PostFlowScreens.PostCameraScreen(usePreview = true))
    }

    override suspend fun navigateToGallery() {
        router.navigateTo(PostFlowScreens.GalleryScreen(usePreview = true))
    }

    override suspend fun navigateToGalleryPreview() {
        router.navigateTo(PostFlowScreens.GalleryPreviewScreen())
    }

    override suspend fun navigateToGifs() {
        router.navigateTo(PostFlowScreens.SelectGifScreen())
    }


    /**
     * The listener exists only while the flow is collected. awaitClose keeps the producer open and
     * disposes the handler when the collector cancels, so no stale listener stays on the Router.
     */
    override fun listenSelectedMedias(): Flow<List<GalleryItem>> = callbackFlow {
        val handler = router.setResultListener(key = "medias_with_caption") { data ->
            val list = data as List<GalleryItem>
            trySend(list)
        }
        awaitClose { handler.dispose() }
    }

    /**
     * Receives the room that BroadcastSettingsRouterImpl and GroupSettingsRouterImpl send under
     * "ROOMDATA" just before they exit back to this chat. The key literal must stay identical in
     * all three places.
     */
    override fun listenChangedData(): Flow<Room> = callbackFlow {
        val handler = router.setResultListener(
            key = "ROOMDATA"
        ) { data ->
           val list = data as Room
            trySend(list)
        }
        awaitClose { handler.dispose() }
    }

    override suspend fun navigateToGroup(groupId: String) {
        val bundle = Bundle()
        // GroupBundle is wrapped in a Bundle under the key "bundle" for GroupScreen. groupId goes
        // through toLong(), so a non-numeric id throws before navigation.
        bundle.putParcelable("bundle", GroupBundle(groupId = groupId.toLong()))

        router.navigateTo(
            DashboardGroupScreens.GroupScreen(
                bundle = bundle
            )
        )
    }

    override suspend fun navigateToChannel(channelId: String) {
        router.navigateTo(
            MediaCenterScreens.MediaChannelScreen(channelId)
        )
    }

    override suspend fun navigateToChannelPost(contentId: String) {
        router.navigateTo(
            MediaCenterScreens.ChannelPostScreen(contentId)
        )
    }

    override suspend fun navigateToPost(postId: String) {
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId))
    }


}
