/*
 * Routes one post-list intent to its handler. Most cases call a PostListViewModel method or its
 * router with fields taken from the intent, while a few act on the Orbit syntax directly by
 * posting a side effect or reducing state. The create reel, create story and live intents do
 * nothing, and the else branch drops any intent not listed.
 */
package app.dranevik.profile.ui.fragments.list

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class PostListViewModelDispatchClosure1x1(
    private val intent: PostListContract.Intent,
    private val model: PostListViewModel,
    private val syntax: SimpleSyntax<PostListContract.State, PostListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cases without is compare intent by equality, while cases with is check its type and
        // smart-cast intent so the branch can read its fields.
        when (intent) {
            // Back navigation goes straight to the router without touching state.
            PostListContract.Intent.BackClick -> model.router.navigateBack()
            PostListContract.Intent.RefreshPosts -> model.refreshPosts()
            // Tapping create reel is accepted but has no effect here, and the same holds for the
            // two intents below.
            PostListContract.Intent.CreateReelClick -> { /* no-op */ }
            PostListContract.Intent.CreateStoryClick -> { /* no-op */ }
            PostListContract.Intent.NavigateToLive -> { /* no-op */ }
            // The FAB tap only asks the UI to show the FAB dialog, without calling any model
            // method.
            PostListContract.Intent.FabClickIntent -> syntax.postSideEffect(PostListContract.SideEffect.ShowFabDialog)
            PostListContract.Intent.NavigateToCreatePost -> model.navigateToCreatePost()
            is PostListContract.Intent.NavigateByDeeplink -> model.navigateByDeeplink(intent.deeplink)
            is PostListContract.Intent.MediaClick -> model.navigateToPreview(intent.postId, intent.index)
            is PostListContract.Intent.MediaOptionClick -> {
                // Logs the click type before handing it to the model's video post listener.
                Timber.tag("onMediaOptionPressed PL").i(intent.clickType)
                model.videoPostListener(intent.clickType)
            }
            is PostListContract.Intent.HashtagClick -> model.navigateToDiscover(intent.hashtag)
            is PostListContract.Intent.MentionClick -> model.mentionClick(intent.mention, intent.post)
            is PostListContract.Intent.PostOptions -> model.showPostOptionsDialog(intent.postInfo)
            is PostListContract.Intent.SavePostIntent -> model.savePost(intent.postId)
            is PostListContract.Intent.DeletePostIntent -> model.deletePost(intent.postId)
            is PostListContract.Intent.ReportPost -> model.doReportPost(intent.postId)
            is PostListContract.Intent.LinkPost -> model.getLink(intent.postId)
            is PostListContract.Intent.PinPostIntent -> model.pinPost(intent.postId)
            is PostListContract.Intent.BlockUser -> model.doBlockUser(intent.accountId)
            is PostListContract.Intent.LoadNextPage -> model.loadNextPage(intent.index)
            is PostListContract.Intent.LikePost -> model.likePost(intent.postId)
            is PostListContract.Intent.LikeUserClick -> model.likePostUser(intent.post)
            is PostListContract.Intent.PostRepostRequest -> model.postRepost(intent.postInfo)
            is PostListContract.Intent.TogglePostRepost -> model.togglePostRepost(intent.postInfo)
            is PostListContract.Intent.NavigateToPostDetails -> model.navigateToPostDetailShow(intent.postId)
            is PostListContract.Intent.SaveLazyListStateIntent -> syntax.reduce {
                // Stores the list's first visible item index and its scroll offset in state,
                // keeping every other field as it was.
                state.copy(
                    initialFirstVisibleItemIndex = intent.initialFirstVisibleItemIndex,
                    initialFirstVisibleItemScrollOffset = intent.initialFirstVisibleItemScrollOffset
                )
            }
            is PostListContract.Intent.HighlightClick -> model.router.navigateHighlightPostScreen(
                intent.highlightInfo.highlightTitle, intent.highlightInfo.highlightId
            )
            is PostListContract.Intent.SharePost -> model.showShareDialog(intent.post)
            is PostListContract.Intent.NavigateToProfile -> model.router.navigateToProfile(intent.profileId)
            is PostListContract.Intent.NavigateToEditPost -> model.router.navigateEditPostScreen(intent.postId)
            is PostListContract.Intent.MediaCenterPressed -> model.router.navigateToChannelPost(intent.id)
            else -> { /* ignore */ }
        }
    }
}
