/*
 * Defines the contract for a mentions feed screen built on Orbit MVI. The UI sends Intent values
 * through ViewModel.dispatch. The view model exposes State and one-off SideEffect values through
 * its ContainerHost. Screen changes go through Router, whose methods are all suspend functions, so
 * they must be called from a coroutine.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.compose.ui.geometry.Offset
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.ContainerHost

/**
 * Serves only as a namespace that groups the screen's router, inputs, state and outputs under one
 * name.
 */
interface MentionsContract {
    /**
     * Account targets take a Long account id, while post targets take a String post id. Hashtags
     * and deeplinks are passed as raw strings.
     */
    interface Router {
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateToTrophyCase(accountId: Long)
        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigateToBadgePostDetail(postId: String)
        suspend fun navigateToNotification()
        suspend fun shareDeeplink(deeplink: String)
        suspend fun navigateToDiscoverByHashtag(hashtag: String)
        suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int)
        suspend fun navigateCreatePostScreen()
        suspend fun navigateEditPostScreen(postId: String)
        suspend fun navigateHighlightPostScreen(title: String, groupId: String)
        suspend fun navigateByDeeplink(deeplink: String)
        suspend fun navigateToMediaCenter(postId: String)
    }

    /**
     * Parameterless events are singleton objects. Events with data are data classes, so two
     * intents with equal fields compare equal.
     */
    sealed interface Intent {
        data class LoadNextPage(val index: Int) : Intent
        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent
        data class LikeUserClick(val postInfo: PostInfo) : Intent
        data class SavePost(val postId: String) : Intent
        data class LikePost(val postId: String) : Intent
        data class NavigateToPostDetails(val postId: String) : Intent
        data class NavigateToTobadgePostDetails(val postId: String) : Intent
        data class NavigateToProfile(val profileId: Long) : Intent
        object RefreshPosts : Intent
        /**
         * Both fields default to 0, so the no-argument form describes the top of the list. They
         * mirror the initialFirstVisibleItemIndex and initialFirstVisibleItemScrollOffset fields
         * of State, which hold the saved scroll position.
         */
        data class SaveLazyListStateIntent(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0
        ) : Intent

        data class HashtagClick(val postId: String, val hashtag: String) : Intent
        data class PostOptions(val postInfo: PostInfo) : Intent
        data class MentionClick(val post: PostInfo, val mention: String) : Intent
        data class ReportPost(val postId: String) : Intent
        data class LinkPost(val postId: String) : Intent
        data class DeletePost(val postId: String) : Intent

        data class PinPost(val postId: String) : Intent
        data class SharePost(val post: PostInfo) : Intent

        data class PostRepostRequest(val postInfo: PostInfo) : Intent
        data class TogglePostRepost(val postInfo: PostInfo) : Intent
        data class NavigateToEditPost(val postId: String) : Intent

        data class MediaCenterPressed(val id: String) : Intent

        object NavigateToCreatePost : Intent
        object CreateStoryClick : Intent
        object CreateReelClick : Intent
        object NavigateToTrophycase : Intent

        object NavigateToLive : Intent

        data class MediaOptionClick(val clickType: String) : Intent

        data class MediaClick(val postId: String, val index: Int) : Intent

        /**
         * Offset is the Compose geometry type, so this intent carries a two-dimensional position
         * together with the deeplink string.
         */
        data class NavigateByDeeplink(val deeplink: String, val offset: Offset) : Intent

        object FabClickIntent : Intent
    }

    /**
     * A single immutable snapshot of the screen. isLinkLoading is the only field with a default,
     * which is false, so a State can be built without it. wallFilter may be null.
     */
    data class State(
        val accountId: Long,
        val endReached: Boolean,
        val isLoading: Boolean,
        val posts: List<Post>,
        val userName: String,
        val initialFirstVisibleItemIndex: Int,
        val initialFirstVisibleItemScrollOffset: Int,
        val wallFilter: WallFilter?,
        val isLinkLoading: Boolean = false,
    )

    /**
     * Events for the UI that are not kept in State, such as toasts, errors and dialogs.
     */
    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect
        data class VideoPostListener(val listenerType: String) : SideEffect
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) :
            SideEffect
        object ReportPostSuccess : SideEffect

        data class ServerError(val error: Text) : SideEffect
        object ShowFabDialog : SideEffect
        object ShowGuestDialog : SideEffect
        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        data class LinkSuccess(val link: String) : SideEffect
        /**
         * Despite its property name, this event carries only a list of strings rather than a
         * PostInfo.
         */
        data class ShowLikeUserDialog(val postInfo: List<String>) : SideEffect

        object HidePostOptionsDialog : SideEffect

        data class ShowPostShareDialog(val post: PostInfo) : SideEffect
    }

    /**
     * dispatch is the only input method declared here. Reading state and collecting side effects
     * go through the container inherited from ContainerHost with the State and SideEffect types
     * above.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }
}
