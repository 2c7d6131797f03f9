/*
 * Declares the contract for an Orbit MVI screen that shows a list of posts. The UI sends Intent
 * values to ViewModel.dispatch, reads State and one-off SideEffect values through the
 * ContainerHost container, and collects highlightedPosts as a paging flow. Router declares the
 * suspending navigation calls the screen can make.
 */
package app.dranevik.highlight.ui.post

import androidx.paging.PagingData
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.profile.model.Profile
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.ContainerHost

interface HighlightPostContract {
    /**
     * Being sealed, a when over Intent can be exhaustive, so adding a new intent forces every such
     * when to handle it.
     */
    sealed interface Intent {
        object BackPressed : Intent

        data class HighlightClick(val highlightInfo: HighlightInfo) : Intent

        data class BlockUser(val accountId: Long) : Intent
        data class PostOptions(val postInfo: PostInfo) : Intent

        data class ReportPost(val postId: String) : Intent

        data class LinkPost(val postId: String) : Intent

        data class NavigateToPostDetails(val postId: String) : Intent
        data class NavigateToProfile(val profileId: Long) : Intent
        data class NavigateToGroup(val groupId: Long) : Intent
        data class NavigateToEditPost(val postId: String) : Intent

        data class PostLike(val postInfo: PostInfo) : Intent
        data class PostRepostRequest(val postInfo: PostInfo) : Intent
        data class PostShare(val postInfo: PostInfo) : Intent
        data class TogglePostRepost(val postInfo: PostInfo, val youShare: Boolean) : Intent
        data class MediaClick(val postId: String, val index: Int) : Intent
        data class MediaOptionClick(val clickType: String) : Intent

        data class PinPost(val postId: String) : Intent

        data class SavePost(val postId: String) : Intent
        data class DeletePost(val postId: String) : Intent

        data class PostLikedUsers(val postId: String) : Intent
        /**
         * Carries the list's first visible item index and its scroll offset, matching the two
         * initialFirstVisibleItem fields in State that hold the scroll position.
         */
        data class SaveLazyListStateIntent(
                val initialFirstVisibleItemIndex: Int,
                val initialFirstVisibleItemScrollOffset: Int
        ) : Intent

        data class LoadNextPage(val index: Int) : Intent
    }

    /**
     * A State() built with no arguments has an empty title, no posts, both loading flags false and
     * a scroll position of 0 and 0, while wallFilter and profile are null.
     */
    data class State(
            val title: String = "",
            val endReached: Boolean = false,
            val isLoading: Boolean = false,
            val posts: List<Post> = listOf(),
            val initialFirstVisibleItemIndex: Int = 0,
            val initialFirstVisibleItemScrollOffset: Int = 0,
            val wallFilter: WallFilter? = null,
            val profile: Profile? = null,
            val showNormalLoading: Boolean = false,
    )

    /**
     * Unlike State, these are one-off events delivered through the container's side-effect
     * channel; the ones without data are plain objects.
     */
    sealed interface SideEffect {
        data class Toast(val text: Text) : SideEffect

        data class LinkSuccess(
                val link: String,
        ) : SideEffect

        object ReportPostSuccess : SideEffect

        object BlockUserSuccess : SideEffect

        data class ServerError(val error: Text) : SideEffect

        data class ShowMyPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        data class ShowOtherPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        data class ShowAdminPostOptionsDialog(val postInfo: PostInfo) : SideEffect

        /**
         * The undo flag is passed separately from postInfo, so the dialog is told directly whether
         * it is undoing a repost.
         */
        data class ShowRepostDialog(val postInfo: PostInfo, val undo: Boolean) : SideEffect

        data class ShowShareDialog(val postInfo: PostInfo) : SideEffect
        data class VideoPostListener(val listenerType: String) : SideEffect

        object HidePostOptionsDialog : SideEffect
    }

    /**
     * Every method is suspend, so a caller must invoke it from a coroutine.
     */
    interface Router {
        suspend fun navigateBack()
        suspend fun navigateToProfile(accountId: Long)
        suspend fun navigateToGroup(groupId: Long)
        suspend fun navigatePostDetailsScreen(postId: String)
        suspend fun navigateEditPostScreen(postId: String)
    }

    /**
     * Posts are exposed both as the paging flow below and as the posts list in State.
     */
    interface ViewModel : ContainerHost<State, SideEffect> {
        /**
         * PagingData is collected by the UI, and pages are loaded as the list asks for them.
         */
        val highlightedPosts: Flow<PagingData<Post>>
        fun dispatch(intent: Intent)
    }
}
