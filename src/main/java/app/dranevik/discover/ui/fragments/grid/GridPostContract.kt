/*
 * Defines the contract for a discover grid screen built on Orbit MVI. The view sends Intent values
 * through the view model's dispatch. The view model holds a State and emits SideEffect values
 * through its ContainerHost container. Navigation and header calls go out through Router. Only
 * types are declared here, so all behaviour lives in their implementations.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.whitelabel.onboarding.model.CharacterSettings
import app.dranevik.whitelabel.onboarding.model.HighlightSettings
import app.dranevik.whitelabel.onboarding.model.PostingButton
import app.dranevik.whitelabel.onboarding.model.PostingFlow
import app.dranevik.whitelabel.onboarding.model.PostingOptions
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.ContainerHost

/**
 * Groups the view model, router, state, intents and side effects under one name, so a screen's
 * pieces are referenced as GridPostContract.State and so on.
 */
interface GridPostContract {


    /**
     * Extending ContainerHost with State and SideEffect gives the view model an Orbit container,
     * which carries both the state stream and the one-off side-effect stream that the view
     * observes.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * Single entry point for every user action; each Intent subtype below is one case the
         * implementation handles.
         */
        fun dispatch(intent: Intent)

        /**
         * Takes a plain index rather than an Intent, alongside SideEffect.MoveToIndex, which
         * carries the same kind of value toward the view.
         */
        fun moveToIndex(index: Int)
    }

    /**
     * Every member is a suspend function, so each call must come from a coroutine, such as one
     * launched by the view model.
     */
    interface Router {
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateCreatePostScreen()
        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigatePostDetailsScreenShow(postId: String, showkey: String, reshareId: Int)
        suspend fun navigateToDiscoverByHashtag(hashtag: String)
        suspend fun navigateMainHashTag(tag: String, search: String, isSearch: Boolean)
        suspend fun navigateToGroup(groupId: Long)
        suspend fun navigateEditPostScreen(postId: String)
        suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int)
        suspend fun navigateToNotification()
        /**
         * Takes the title and group id as strings, while navigateToGroup takes a Long group id.
         */
        suspend fun navigateHighlightPostScreen(
            title: String,
            groupId: String,
        )

        suspend fun shareDeeplink(deeplink: String)
        suspend fun headerState(visible: Boolean)
        suspend fun headerSearchState(visible: Boolean)
        suspend fun navigateByDeeplink(deeplink: String)
        suspend fun inAppLinkRouterAW(link: String)
        /**
         * The call itself suspends and then returns a Flow, so the caller gets its PostRevertData
         * values only by collecting that flow in a coroutine.
         */
        suspend fun listenPostData(): Flow<PostRevertData>
    }

    /**
     * Immutable snapshot of the screen. All fields are vals, so any change means building a new
     * instance, typically with copy. showHashTags is the only field without a default, so every
     * construction must pass it.
     */
    data class State(
        val loadingHashTags: Boolean = true,
        val hashtags: List<DiscoverHashTags> = listOf(),
        val showHashTags: Boolean,
        val showGrid: Boolean = true,
        val endReached: Boolean = false,
        val isLoading: Boolean = false,
        val showNormalLoading: Boolean = false,
        val posts: List<Post> = listOf(),
        val gridPosts: List<Triple<String, Int, List<Post>>> = listOf(),
        val userrole: String = "",
        val wallFilter: WallFilter? = null,
        val initialFirstVisibleItemIndex: Int = 0,
        val initialFirstVisibleItemScrollOffset: Int = 0,
        val gridFirstVisibleItemIndex: Int = 0,
        val gridFirstVisibleItemScrollOffset: Int = 0,
        val postingOptions: PostingOptions = PostingOptions(),
        val postingButton: PostingButton = PostingButton(),
        val characterSettings: CharacterSettings = CharacterSettings(),
        val postingFlow: PostingFlow = PostingFlow(),
        val highlightSettings: HighlightSettings = HighlightSettings()
    )

    /**
     * Because Intent is sealed, a when over it can cover all subtypes without an else branch.
     * Adding a subtype then forces such a when to handle it.
     */
    sealed interface Intent {

        data class SearchChanged(val query: String) : Intent
        object RefreshPosts : Intent

        object Back : Intent

        object ReadProfile : Intent
        data class GridVisibility(val isVisible: Boolean, val index: Int) : Intent
        data class HashtagClick(val postId: String, val hashtag: String) : Intent
        data class HashClick(val hash: String) : Intent

        data class ProfileClick(val accountId: Long) : Intent

        data class NavigateToProfile(val accountId: Long) : Intent

        object NavigateToLive : Intent
        object NavigateToCreatePost : Intent
        data class NavigateToPostDetails(val postId: String) : Intent
        /**
         * repostedId falls back to 0 when the caller leaves it out.
         */
        data class NavigateToPostDetailsShow(
            val postId: String,
            val showkey: String,
            val repostedId: Int = 0
        ) : Intent

        data class NavigateToEditPost(val postId: String) : Intent


        /**
         * Carries only an index, so the handler must judge from it and from State, for example
         * endReached or isLoading, whether to fetch.
         */
        data class LoadNextPage(val index: Int) : Intent

        data class DeletePost(val postId: String) : Intent

        data class LikePost(val postId: String) : Intent
        /**
         * isReposted is a var, so it can change after the intent is built. This data class's
         * equals and hashCode change with it.
         */
        data class PostRepostRequest(val postInfo: PostInfo, var isReposted: Boolean) : Intent

        data class LinkPost(val postId: String) : Intent

        data class PinPost(val postId: String) : Intent

        data class ReportPost(val postId: String) : Intent
        data class BlockUser(val accountId: Long) : Intent
        data class SavePost(val postId: String) : Intent
        data class MediaClick(val postId: String, val index: Int) : Intent

        data class MediaOptionClick(val clickType: String) : Intent

        data class NavigateToGroup(val groupId: Long) : Intent

        data class MentionClick(
            val postId: PostInfo,
            val mention: String
        ) : Intent

        data class PostOptions(val postInfo: PostInfo) : Intent

        data class SharePost(val post: PostInfo) : Intent

        data class LikeUserClick(val postId: PostInfo) : Intent


        /**
         * Same shape as PostRepostRequest, including the mutable isReposted, but a separate type,
         * so a when over Intent handles the two cases apart.
         */
        data class TogglePostRepost(val postInfo: PostInfo, var isReposted: Boolean) : Intent


        object CreateStoryClick : Intent
        object CreateReelClick : Intent

        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent

        data class OpenLinkPost(val link: String) : Intent
        data class HashTagVisibility(val isVisible: Boolean) : Intent


        /**
         * Both values default to zero, so an intent built without arguments records the top of the
         * list.
         */
        data class SaveLazyListState(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0
        ) : Intent

        /**
         * Uses the same field names and zero defaults as SaveLazyListState, so only the type tells
         * a grid position from a list position.
         */
        data class SaveLazyGridState(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0
        ) : Intent

    }


    /**
     * In Orbit, side effects are one-off events sent to the collecting view. Unlike State, they
     * are not kept as the current value.
     */
    sealed interface SideEffect {
        object HidePostOptionsDialog : SideEffect


        data class ServerError(val error: Text) : SideEffect
        object ShowGuestDialog : SideEffect
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) : SideEffect
        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowAdminPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect
        data class ShowPostShareDialog(val postInfo: PostInfo) : SideEffect
        /**
         * Unlike the other dialog effects, this one carries a list of strings rather than a
         * PostInfo.
         */
        data class ShowLikeUserDialog(val postInfo: List<String>) : SideEffect

        object ReportPostSuccess : SideEffect
        object BlockUserSuccess : SideEffect
        data class LinkSuccess(val link: String) : SideEffect
        data class Toast(val text: Text) : SideEffect
        data class MoveToIndex(val index: Int) : SideEffect
        data class VideoPostListener(val listenerType: String) : SideEffect
        data class ShowShareDialog(val link: String) : SideEffect

    }
}
