/*
 * Turns mentions-screen navigation requests into Cicerone router commands, each pushing one screen
 * onto the back stack. Most targets are screens from other feature modules, built from ids or
 * argument objects. Deeplinks and sharing are instead wrapped in activity screens that start an
 * Android intent. The methods share only the injected router and keep no state, so they can be
 * called in any order.
 */
package app.dranevik.profile.router

import android.content.Intent
import android.net.Uri
import app.dranevik.core.ext.shareUrlIntent
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens
import app.dranevik.profile.ui.fragments.mentions.MentionsContract
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject

internal class MentionsRouterImpl @Inject constructor(
    private val router: Router
) : MentionsContract.Router {

    /**
     * Default arguments open the composer for a new post, while navigateEditPostScreen reuses the
     * same screen with EditPost arguments.
     */
    override suspend fun navigateCreatePostScreen() {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.Default()
            )
        )
    }

    override suspend fun navigateToTrophyCase(accountId: Long) {
        router.navigateTo(DashboardScreens.TrophyCaseScreen(accountId))
    }

    override suspend fun navigateToBadgePostDetail(postId: String) {
        router.navigateTo(DashboardScreens.BadgeDetailPostScreen(postId))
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

    override suspend fun navigateToMediaCenter(postId: String) {
        router.navigateTo(MediaCenterScreens.ChannelPostScreen(postId))
    }

    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        // The hashtag goes into the argument object as given, with the navigation key set to NONE.
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(hashtag, navigation = DiscoverArgs.DiscoverNavRouterKey.NONE)
            )
        )
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.PostDetailScreen(postId)
        )
    }

    /**
     * postId and mediaIndex are passed through unchanged, and no range check is made here.
     */
    override suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int) {
        router.navigateTo(
            PostFlowScreens.PostMediaPreviewScreen(
                postId = postId,
                mediaIndex = mediaIndex
            )
        )
    }

    override suspend fun navigateByDeeplink(deeplink: String) {
        router.navigateTo(ActivityScreen {
            Intent(Intent.ACTION_VIEW, Uri.parse("dranevik://$deeplink"))
        })
    }

    /**
     * The intent comes from shareUrlIntent and is started as an activity. Unlike
     * navigateByDeeplink, no scheme is prepended here.
     */
    override suspend fun shareDeeplink(deeplink: String) {
        router.navigateTo(ActivityScreen {
            shareUrlIntent(deeplink)
        })
    }

    override suspend fun navigateEditPostScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(PostFlowArgs.CreatePostArgs.EditPost(postId = postId))
        )
    }
}
