/*
 * Turns the grid post screen's navigation requests into Cicerone commands on one injected Router,
 * so that screen never handles fragments or intents directly. Most methods build an argument
 * object and push the target screen with navigateTo. Deeplinks and sharing leave the app through
 * an ActivityScreen, while in-app links open a web screen. Results travel both ways on the same
 * Router by string key: listenPostData exposes results sent under "postRevert" as a Flow, and
 * headerState and headerSearchState send booleans under "header" and "headerSearch".
 */
package app.dranevik.discover.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.dranevik.core.ext.shareUrlIntent
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.ResultListener
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DiscoverGridPostRouterImpl @Inject constructor(
    private val router: Router,
) : GridPostContract.Router {

    override suspend fun navigateByDeeplink(deeplink: String) {
        router.navigateTo(
            ActivityScreen {
                Intent(Intent.ACTION_VIEW, Uri.parse("dranevik://$deeplink"))
            }
        )
    }

    override suspend fun listenPostData(): Flow<PostRevertData> = callbackFlow {
        val listener = ResultListener {
            // The cast assumes whoever sends under "postRevert" passes a PostRevertData; a result
            // of any other type makes the cast throw inside the listener.
            trySend(it as PostRevertData)
        }
        val resultListenerHandler = router.setResultListener("postRevert", listener)
        // awaitClose keeps the flow open until the collector cancels; disposing then unregisters
        // the listener so the Router stops calling into a closed channel.
        awaitClose { resultListenerHandler.dispose() }
    }

    override suspend fun navigateCreatePostScreen() {
        router.navigateTo(PostFlowScreens.CreatePostScreen(PostFlowArgs.CreatePostArgs.Default()))
    }

    override suspend fun navigateHighlightPostScreen(title: String, groupId: String) {
        router.navigateTo(HighlightFlowScreens.HighlightPostScreen(HighlightFlowArgs.HighlightPostArg(title, groupId)))
    }

    override suspend fun navigateToGroup(groupId: Long) {
        router.navigateTo(
            DashboardGroupScreens.GroupScreen(
                Bundle().apply {
                    // The group screen reads its arguments from the "bundle" key, so this key has
                    // to match the one that screen reads.
                    putParcelable("bundle", GroupBundle(groupId))
                }
            )
        )
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun navigateToNotification() {
        router.navigateTo(NotificationScreen.NotificationScreen())
    }

    /**
     * Uses navigation NONE and leaves search and isSearch at HashTagArg's defaults, unlike
     * navigateMainHashTag, which sets MEDIA and forwards both.
     */
    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                args = DiscoverArgs.HashTagArg(
                    hashTags = hashtag,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.NONE,
                )
            )
        )
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId))
    }

    override suspend fun navigatePostDetailsScreenShow(
        postId: String,
        showkey: String,
        reshareId: Int
    ) {
        // Same destination as navigatePostDetailsScreen, but also forwards showkey and reshareId.
        router.navigateTo(PostFlowScreens.PostDetailScreen(postId, showkey, reshareId))
    }

    override suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int) {
        router.navigateTo(PostFlowScreens.PostMediaPreviewScreen(postId, mediaIndex))
    }

    override suspend fun navigateMainHashTag(tag: String, search: String, isSearch: Boolean) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                args = DiscoverArgs.HashTagArg(
                    hashTags = tag,
                    search = search,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.MEDIA,
                    isSearch = isSearch,
                )
            )
        )
    }

    /**
     * Editing reuses the create-post screen; EditPost args carry the postId where
     * navigateCreatePostScreen passes Default.
     */
    override suspend fun navigateEditPostScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                args = PostFlowArgs.CreatePostArgs.EditPost(postId = postId)
            )
        )
    }

    override suspend fun shareDeeplink(deeplink: String) {
        // The intent is built inside the ActivityScreen lambda, so shareUrlIntent runs only when
        // Cicerone starts the activity.
        router.navigateTo(ActivityScreen { shareUrlIntent(deeplink) })
    }

    override suspend fun headerState(visible: Boolean) {
        // Reaches only a listener registered elsewhere under "header"; visible tells it whether to
        // show or hide the header.
        router.sendResult("header", visible)
    }

    override suspend fun headerSearchState(visible: Boolean) {
        router.sendResult("headerSearch", visible)
    }

    override suspend fun inAppLinkRouterAW(link: String) {
        // Links open in the notification module's WebScreen inside the app rather than through an
        // ACTION_VIEW intent like navigateByDeeplink.
        router.navigateTo(NotificationScreen.WebScreen(link = link))
    }
}
