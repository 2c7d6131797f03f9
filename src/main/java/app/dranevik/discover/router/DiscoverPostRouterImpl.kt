/*
 * Turns navigation requests from the discover post list into Cicerone router commands. Most
 * methods build a screen object with its arguments and push it onto the back stack with
 * navigateTo. navigateByDeeplink and shareDeeplink instead wrap an Intent in an ActivityScreen,
 * which starts another activity. listenPostData runs the other way: it turns results sent under
 * the "postRevert" key into a Flow that lasts as long as its collector.
 */
package app.dranevik.discover.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.dranevik.core.ext.shareUrlIntent
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.discover.ui.fragments.list.DiscoverPostContract
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DiscoverPostRouterImpl @Inject constructor(
    private val router: Router
) : DiscoverPostContract.Router {
    override suspend fun navigateToGroup(groupId: Long) {
        val bundle = Bundle()
        // The GroupBundle goes under the key "bundle", so the group screen has to read that same
        // key to get its id.
        bundle.putParcelable("bundle", GroupBundle(groupId))
        router.navigateTo(
            DashboardGroupScreens.GroupScreen(
                bundle
            )
        )
    }

    /**
     * Unlike navigateToDiscoverByHashtag, this passes the caller's search text and isSearch flag.
     * Both methods use the EVERYTHING navigation key.
     */
    override suspend fun navigateMainHashTag(tag: String, search: String, isSearch: Boolean) {
        router.navigateTo(
            screen = DiscoverScreens.DiscoverHashTagScreen(
                args = DiscoverArgs.HashTagArg(
                    hashTags = tag,
                    search = search,
                    isSearch = isSearch,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.EVERYTHING
                )
            )
        )
    }

    override suspend fun navigateCreatePostScreen() {
        router.navigateTo(
            screen = PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.Default()
            )
        )
    }

    override suspend fun navigateHighlightPostScreen(title: String, groupId: String) {
        router.navigateTo(
            screen = HighlightFlowScreens.HighlightPostScreen(
                HighlightFlowArgs.HighlightPostArg(
                    title,
                    groupId
                )
            )
        )
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(
            screen = ProfileScreens.ProfileScreen(
                accountId
            ),
        )
    }

    override suspend fun navigateToNotification() {
        router.navigateTo(
            screen = NotificationScreen.NotificationScreen()
        )
    }

    /**
     * search and isSearch are not passed here, so HashTagArg's defaults for them apply.
     */
    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        router.navigateTo(
            screen = DiscoverScreens.DiscoverHashTagScreen(
                args = DiscoverArgs.HashTagArg(
                    hashTags = hashtag,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.EVERYTHING
                )
            )
        )
    }

    override suspend fun navigatePostDetailsScreen(postId: String) {
        router.navigateTo(
            screen = PostFlowScreens.PostDetailScreen(
                postId = postId
            )
        )
    }

    override suspend fun navigatePostDetailsScreenShow(
        postId: String,
        showkey: String,
        reshareId: Int
    ) {
        // The arguments are positional, so they must stay in the order postId, showkey, reshareId.
        router.navigateTo(
            PostFlowScreens.PostDetailScreen(
                postId, showkey, reshareId
            )
        )
    }

    override suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int) {
        router.navigateTo(
            screen = PostFlowScreens.PostMediaPreviewScreen(
                postId,
                mediaIndex
            )
        )
    }

    override suspend fun navigateByDeeplink(
        deeplink: String
    ) {
        router.navigateTo(
            ActivityScreen {
                Intent(Intent.ACTION_VIEW, Uri.parse("dranevik://$deeplink"))
            },
        )
    }

    override suspend fun shareDeeplink(
        deeplink: String
    ) {
        router.navigateTo(
            ActivityScreen {
                // The intent comes from shareUrlIntent on the raw string. Unlike
                // navigateByDeeplink, no scheme is added first.
                deeplink.shareUrlIntent()
            },
        )
    }

    override suspend fun navigateEditPostScreen(postId: String) {
        // This opens the same screen as navigateCreatePostScreen. Only the EditPost argument
        // carrying postId tells the two apart.
        router.navigateTo(
            screen = PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.EditPost(
                    postId = postId
                )
            )
        )
    }

    override suspend fun listenPostData(): Flow<PostRevertData> = callbackFlow {
        // The listener casts every result sent under "postRevert" to PostRevertData. A value of
        // any other type throws a ClassCastException inside the callback.
        val handle = router.setResultListener(key = "postRevert") {
            // trySend does not suspend, which suits the plain callback. If the channel's buffer is
            // full, the result is dropped instead of delivered.
            trySend(it as PostRevertData)
        }
        // awaitClose keeps the flow open until the collector cancels; callbackFlow requires it.
        // Disposing the handle then removes the listener, so it does not outlive the collector.
        awaitClose {
            handle.dispose()
        }
    }

    override suspend fun inAppLinkRouterAW(link: String) {
        // The link is handed to WebScreen unchanged, with no scheme added.
        router.navigateTo(NotificationScreen.WebScreen(link))
    }

}
