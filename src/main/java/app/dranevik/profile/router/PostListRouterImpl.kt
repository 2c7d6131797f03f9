/*
 * Turns post-list navigation requests into Cicerone Router commands. Most methods wrap their
 * arguments in a screen object from a feature module and push it with navigateTo, so the target
 * lands on top of the current back stack. navigateBack pops with exit, and sendDeletedPostId hands
 * data back through the router's result channel without moving anywhere. Opening and sharing
 * deeplinks are wrapped in ActivityScreen, so they start an Android intent rather than a fragment.
 */
package app.dranevik.profile.router

import android.content.Intent
import android.net.Uri
import app.dranevik.core.ext.shareUrlIntent
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.list.PostListContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject

class PostListRouterImpl @Inject constructor(
    private val router: Router
) : PostListContract.Router {

    override fun navigateBack() = router.exit()

    override suspend fun navigateCreatePostScreen() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(PostFlowArgs.CreatePostArgs.Default())
        )
    }

    override suspend fun navigateHighlightPostScreen(title: String, groupId: String) {
        router.navigateTo(
            HighlightFlowScreens.HighlightPostScreen(HighlightFlowArgs.HighlightPostArg(title, groupId))
        )
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun navigateToNotification() {
        router.navigateTo(NotificationScreen.NotificationScreen())
    }

    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(hashtag, navigation = DiscoverArgs.DiscoverNavRouterKey.NONE)
            )
        )
    }

    override suspend fun navigateEditPostScreen(postId: String) {
        // Editing reuses the create-post screen: the EditPost argument carries the post id, where
        // creating a post passes Default.
        router.navigateTo(PostFlowScreens.CreatePostScreen(PostFlowArgs.CreatePostArgs.EditPost(postId = postId)))
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId))
    }

    override suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int) {
        router.navigateTo(PostFlowScreens.PostMediaPreviewScreen(postId, mediaIndex))
    }

    override suspend fun navigateByDeeplink(deeplink: String) {
        router.navigateTo(ActivityScreen {
            Intent(Intent.ACTION_VIEW, Uri.parse("dranevik://$deeplink"))
        })
    }

    override suspend fun shareDeeplink(deeplink: String) {
        // The share intent comes from the shareUrlIntent extension and is built inside the lambda
        // that ActivityScreen holds.
        router.navigateTo(ActivityScreen { deeplink.shareUrlIntent() })
    }

    /**
     * Publishes the id under the key "post.delete", and no screen change happens. Only a listener
     * registered with setResultListener under that exact key receives it.
     */
    override suspend fun sendDeletedPostId(postId: String) {
        router.sendResult("post.delete", postId)
    }

    override suspend fun navigateToChannelPost(postId: String) {
        router.navigateTo(MediaCenterScreens.ChannelPostScreen(postId))
    }
}
