/*
 * Defines the Orbit MVI contract for a scrollable list of posts. The screen sends each user action
 * as an Intent through ViewModel.dispatch. The ViewModel, as a ContainerHost, exposes one State
 * for rendering and a stream of one-off SideEffect events such as dialogs, toasts and scroll
 * requests. Moves to other screens go through the Router.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.compose.ui.geometry.Offset
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.ContainerHost

interface PostListContract {
    /**
     * accountId has no default, so every State must be built with it. Every other field starts
     * empty, false, zero or null. The two initialFirstVisible fields keep a saved scroll position,
     * so the list can be restored to where it was rather than to the top.
     */
    data class State(
        val accountId: Long,
        val endReached: Boolean = false,
        val isLoading: Boolean = false,
        val posts: List<Post> = emptyList(),
        val initialFirstVisibleItemIndex: Int = 0,
        val initialFirstVisibleItemScrollOffset: Int = 0,
        val wallFilter: WallFilter? = null,
        val userName: String = "",
        val handle: String = "",
        val isLinkLoading: Boolean = false
    )

    /**
     * These are delivered as events rather than kept in State, so a dialog or toast is handled
     * when emitted instead of being shown again each time State is read.
     */
    sealed interface SideEffect {
        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        data class ShowAdminPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        data class ShowLikeUserDialog(val postInfo: List<String>) : SideEffect

        /**
         * The undo flag travels with the post to the repost dialog alongside its PostInfo.
         */
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) : SideEffect

        data class ShowPostShareDialog(val postInfo: PostInfo) : SideEffect

        object BlockUserSuccess : SideEffect

        object ReportPostSuccess : SideEffect

        data class LinkSuccess(val link: String) : SideEffect

        data class ServerError(val error: Text) : SideEffect

        data class Toast(val text: Text) : SideEffect

        /**
         * listenerType is a plain String, so its accepted values are not enforced here by the
         * type.
         */
        data class VideoPostListener(val listenerType: String) : SideEffect

        data class ScrollToPosition(val position: Int) : SideEffect

        object HidePostOptionsDialog : SideEffect

        object ShowGuestDialog : SideEffect

        object ShowFabDialog : SideEffect
    }

    /**
     * Each user action on the list or its items reaches the ViewModel as one of these values.
     */
    sealed interface Intent {
        /**
         * index is the list position that triggered the request for the next page.
         */
        data class LoadNextPage(val index: Int) : Intent

        object RefreshPosts : Intent

        data class MediaClick(val postId: String, val index: Int) : Intent

        data class MediaOptionClick(val clickType: String) : Intent

        data class LikePost(val postId: String) : Intent

        data class SavePostIntent(val postId: String) : Intent

        data class DeletePostIntent(val postId: String) : Intent

        data class PinPostIntent(val postId: String) : Intent

        data class LinkPost(val postId: String) : Intent

        data class NavigateToEditPost(val postId: String) : Intent

        data class ReportPost(val postId: String) : Intent

        data class SharePost(val post: PostInfo) : Intent

        data class LikeUserClick(val post: PostInfo) : Intent

        data class MediaCenterPressed(val id: String) : Intent

        data class NavigateToProfile(val profileId: Long) : Intent

        data class NavigateToPostDetails(val postId: String, ) : Intent

        data class MentionClick(val post: PostInfo, val mention: String) :
            Intent

        data class BlockUser(val accountId: Long) : Intent

        data class PostOptions(val postInfo: PostInfo) : Intent

        object BackClick : Intent

        /**
         * offset is a Compose Offset, an x and y position in floats, sent along with the deeplink.
         */
        data class NavigateByDeeplink(
            val deeplink: String,
            val offset: Offset
        ) : Intent

        data class PostRepostRequest(val postInfo: PostInfo) : Intent

        data class TogglePostRepost(val postInfo: PostInfo) : Intent

        object NavigateToCreatePost : Intent

        object NavigateToLive : Intent

        object CreateReelClick : Intent

        object CreateStoryClick : Intent

        data class HashtagClick(val postId: String, val hashtag: String) : Intent

        /**
         * Defaults of 0 and 0 match the State defaults, so an instance built without arguments
         * stands for the top of the list.
         */
        data class SaveLazyListStateIntent(
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0
        ) : Intent

        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent

        object FabClickIntent : Intent
    }

    /**
     * dispatch is the only action entry point declared here; state and side effects come from the
     * ContainerHost container.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    /**
     * navigateBack is the only non-suspend member, so it can be called outside a coroutine; every
     * other method must be called from one.
     */
    interface Router {
        fun navigateBack()
        suspend fun navigateByDeeplink(deeplink: String)
        suspend fun navigateToProfile(accountId: Long)
        suspend fun shareDeeplink(deeplink: String)
        suspend fun sendDeletedPostId(postId: String)
        suspend fun navigateToNotification()
        suspend fun navigateToChannelPost(postId: String)
        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigateEditPostScreen(postId: String)
        suspend fun navigateCreatePostScreen()
        suspend fun navigateHighlightPostScreen(title: String, groupId: String)
        /**
         * mediaIndex selects which media item of the post the preview opens on.
         */
        suspend fun navigateToMediaPreview(postId: String, mediaIndex: Int)
        suspend fun navigateToDiscoverByHashtag(hashtag: String)
    }
}
