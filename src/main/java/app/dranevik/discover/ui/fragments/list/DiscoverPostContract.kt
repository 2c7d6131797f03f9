/*
 * Defines the Orbit MVI contract for a discover post list screen. The UI reads a single immutable
 * State, sends user actions as Intent values through ViewModel.dispatch, and receives one-off
 * SideEffect values such as dialogs, toasts and server errors. Screen changes are handled by a
 * separate Router whose suspend methods open other screens, share or follow deeplinks, and expose
 * a Flow of post data sent back from elsewhere. Every State field has a default except
 * showHashTags, so a fresh screen starts with hashtags loading, an empty post list and no profile.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.HighlightSettings
import app.dranevik.whitelabel.onboarding.model.PostingButton
import app.dranevik.whitelabel.onboarding.model.PostingFlow
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.ContainerHost

interface DiscoverPostContract {
    /**
     * Snapshot the screen renders; updates are expected to come from copy(), but positionHashTag
     * is a var and can change in place. The two initial scroll fields hold the list position last
     * saved through SaveLazyListState, so the same list position can be restored when the list is
     * shown again.
     */
    data class State(
        val loadingHashTags: Boolean = true,
        var positionHashTag: Int = -1,
        val hashtags: List<DiscoverHashTags> = arrayListOf(),
        val showHashTags: Boolean,
        val endReached: Boolean = false,
        val isLoading: Boolean = false,
        val showNormalLoading: Boolean = false,
        val posts: List<Post> = listOf(),
        val profile: Profile? = null,
        val userrole: String = "",
        val wallFilter: WallFilter? = null,
        val initialFirstVisibleItemIndex: Int = 0,
        val initialFirstVisibleItemScrollOffset: Int = 0,
        val postingOptions: PostingOptions = PostingOptions(),
        val postingButton: PostingButton = PostingButton(),
        val characterSettings: CharacterSettings = CharacterSettings(),
        val postingFlow: PostingFlow = PostingFlow(),
        val highlightSettings: HighlightSettings = HighlightSettings(),
    )

    /**
     * One-time events the UI consumes instead of keeping them in State. The object cases carry no
     * data, while the data classes carry the post, link or text needed to show a dialog or
     * message.
     */
    sealed interface SideEffect {
        object BlockUserSuccess : SideEffect
        object ReportPostSuccess : SideEffect
        object HidePostOptionsDialog : SideEffect
        object MoveToTop : SideEffect
        object ShowGuestDialog : SideEffect
        data class ServerError(val error: Text) : SideEffect
        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowAdminPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        /**
         * The undo flag lets one dialog cover both reposting a post and undoing an existing
         * repost.
         */
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) : SideEffect
        data class ShowPostShareDialog(val postInfo: PostInfo) : SideEffect

        /**
         * This case carries a List<String> despite the field name, unlike the other dialog cases
         * that take a PostInfo.
         */
        data class ShowLikeUserDialog(val postInfo: List<String>) : SideEffect
        data class VideoPostListener(val listenerType: String) : SideEffect
        data class ShowShareDialog(val link: String) : SideEffect
        data class LinkSuccess(val link: String) : SideEffect
        data class Toast(val text: Text) : SideEffect

    }

    /**
     * Every user action on the screen is modelled as one case here and handed to
     * ViewModel.dispatch. Cases that need nothing beyond the action itself are objects.
     */
    sealed interface Intent {
        object RefreshPosts : Intent
        data class PinPost(val postId: String) : Intent
        data class DeletePost(val postId: String) : Intent
        data class BlockUser(val accountId: Long) : Intent
        object ReadProfile : Intent
        data class ReportPost(val postId: String) : Intent
        data class SharePost(val post: PostInfo) : Intent
        data class LoadNextPage(val index: Int) : Intent
        data class NavigateToPostDetails(val postId: String) : Intent
        /**
         * repostedId defaults to 0 when the caller gives no value, and it lines up with the
         * reshareId argument of Router.navigatePostDetailsScreenShow.
         */
        data class NavigateToPostDetailsShow(
            val postId: String,
            val showkey: String,
            val repostedId: Int = 0
        ) : Intent

        data class NavigateToGroup(val groupId: Long) : Intent
        data class NavigateToEditPost(val postId: String) : Intent
        data class PostOptions(val postInfo: PostInfo) : Intent
        data class MediaClick(val postId: String, val index: Int) : Intent
        data class MediaOptionClick(val clickType: String) : Intent
        data class SearchChanged(val query: String) : Intent
        data class NavigateToProfile(val accountId: Long) : Intent
        data class ProfileClick(val accountId: Long) : Intent
        data class PostRepostRequest(val postInfo: PostInfo, var isReposted: Boolean) : Intent
        data class TogglePostRepost(val postInfo: PostInfo, var isReposted: Boolean) : Intent
        data class LikePost(val postId: String) : Intent
        data class SavePost(val postId: String) : Intent
        data class HashClick(val hash: String) : Intent
        object NavigateToCreatePost : Intent
        data class LinkPost(val postId: String) : Intent
        data class OpenLinkPost(val link: String) : Intent
        data class MentionClick(val postId: PostInfo, val mention: String) : Intent
        data class HashtagClick(val postId: String, val hashtag: String) : Intent
        /**
         * Both fields mirror the initial scroll fields in State and default to 0, which is the top
         * of the list.
         */
        data class SaveLazyListState(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0,
        ) : Intent

        data class HashTagVisibility(val isVisible: Boolean) : Intent
        object NavigateToLive : Intent
        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent
        data class LikeUserClick(val postId: PostInfo) : Intent
        object CreateStoryClick : Intent
        object CreateReelClick : Intent
    }

    /**
     * Exposes the Orbit container of State and SideEffect, and funnels all input through the
     * single dispatch entry point.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    /**
     * All methods suspend, so callers must invoke them from a coroutine.
     */
    interface Router {

        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigatePostDetailsScreenShow(postId: String, showkey: String, reshareId: Int)
        suspend fun navigateHighlightPostScreen(title: String, groupId: String)
        suspend fun navigateToGroup(groupId: Long)
        suspend fun navigateEditPostScreen(postId: String)

        /**
         * The search flag and search text are passed alongside the tag, so one route serves both
         * plain hashtag browsing and searching.
         */
        suspend fun navigateMainHashTag(tag: String, search: String, isSearch: Boolean)
        suspend fun navigateCreatePostScreen()
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int)
        suspend fun navigateToDiscoverByHashtag(hashtag: String)
        suspend fun navigateToNotification()
        suspend fun shareDeeplink(deeplink: String)
        suspend fun navigateByDeeplink(deeplink: String)
        suspend fun inAppLinkRouterAW(link: String)
        /**
         * Emits the post data sent back from other screens so the list can update.
         */
        suspend fun listenPostData(): Flow<PostRevertData>
    }
}
