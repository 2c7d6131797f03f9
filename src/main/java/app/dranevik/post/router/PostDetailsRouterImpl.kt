/*
 * Turns each post-details action into a command on the injected Cicerone Router. Most methods push
 * a new screen with navigateTo, built from the screen and argument classes of the target flow.
 * finish instead returns a PostRevertData result under the "postRevert" key and then exits.
 * shareDeeplink starts an external activity rather than pushing an in-app screen.
 */
package app.dranevik.post.router

import android.os.Bundle

import app.dranevik.core.ext.shareUrlIntent
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.post.ui.detail.PostDetailsContract
import app.dranevik.profile.ProfileScreens

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen

import javax.inject.Inject

class PostDetailsRouterImpl @Inject constructor(
    private val router: Router
) : PostDetailsContract.Router {

    /**
     * mediaIndex travels with postId, so the preview screen receives which media item of the post
     * to show.
     */
    override suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int) {
        router.navigateTo(
            PostFlowScreens.PostMediaPreviewScreen(
                postId, mediaIndex
            )
        )
    }

    /**
     * The single hashtag string goes in as hashTags, with DiscoverNavRouterKey.NONE as the
     * navigation key.
     */
    override suspend fun navigateToDiscoverByHashtag(hashtag: String) {
        router.navigateTo(
            DiscoverScreens.DiscoverHashTagScreen(
                DiscoverArgs.HashTagArg(
                    hashTags = hashtag,
                    navigation = DiscoverArgs.DiscoverNavRouterKey.NONE
                )
            )
        )
    }

    override suspend fun navigateToTrophyCase(postId: String) {
        router.navigateTo(
            DashboardScreens.TrophyCaseScreen()
        )
    }


    override suspend fun navigateToBadgePostDetail(postId: String) {
        router.navigateTo(
            DashboardScreens.BadgeDetailPostScreen(
                postId
            )
        )
    }

    override suspend fun navigateToLibrary() {
        router.navigateTo(
            MediaCenterScreens.MediaLibraryScreen()
        )
    }

    override suspend fun navigateToProfile(accountId: Long) {
        router.navigateTo(ProfileScreens.ProfileScreen(accountId))
    }

    override suspend fun navigateToGroup(groupId: Long) {
        router.navigateTo(
            DashboardGroupScreens.GroupScreen(
                Bundle().apply {
                    putParcelable("bundle", GroupBundle(groupId))
                }
            )
        )
    }

    /**
     * Hands the PostRevertData back under the "postRevert" key to the listener the calling screen
     * registered for it, then leaves this screen; the result is sent first, while this screen is
     * still the current one.
     */
    override suspend fun finish(postData: PostRevertData) {
        router.sendResult("postRevert", postData)
        router.exit()
    }

    override suspend fun shareDeeplink(deeplink: String) {
        // ActivityScreen takes a lambda that builds the intent from a Context, and Cicerone's
        // Android navigator starts it as a separate activity instead of pushing a fragment.
        val screen = ActivityScreen {
            shareUrlIntent(deeplink)
        }
        router.navigateTo(screen)
    }

    override suspend fun navigateToMediaCenter(postId: String) {
        router.navigateTo(
            MediaCenterScreens.ChannelPostScreen(
                postId
            )
        )
    }

    /**
     * The groupId argument becomes the highlight id, and title the highlight title, of
     * HighlightPostArg.
     */
    override suspend fun navigateHighlightPostScreen(title: String, groupId: String) {
        router.navigateTo(
            HighlightFlowScreens.HighlightPostScreen(
                HighlightFlowArgs.HighlightPostArg(
                    highlightTitle = title, highlightId = groupId
                )
            )
        )
    }

    /**
     * Editing reuses the create-post screen, with the EditPost variant of CreatePostArgs carrying
     * the post id.
     */
    override suspend fun navigateEditPostScreen(postId: String) {
        router.navigateTo(
            PostFlowScreens.CreatePostScreen(
                PostFlowArgs.CreatePostArgs.EditPost(postId = postId)
            )
        )
    }
}
