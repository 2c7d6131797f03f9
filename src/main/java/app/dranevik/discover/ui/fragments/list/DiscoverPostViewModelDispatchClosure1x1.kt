/*
 * Routes each DiscoverPostContract intent to its matching action when invoked inside an Orbit
 * intent block. Most branches call a view model method with fields copied from the intent. Plain
 * navigation goes straight to viewModel.router. SaveLazyListState is the only branch that writes
 * state itself, through syntax.reduce; all other state and side effect changes happen inside the
 * view model methods called here.
 */
package app.dranevik.discover.ui.fragments.list

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Keeps the intent with the view model and Orbit syntax it needs, so that invoke can run the
 * matching branch later inside a coroutine.
 */
internal class DiscoverPostViewModelDispatchClosure1x1(
    private val intent: DiscoverPostContract.Intent,
    private val viewModel: DiscoverPostViewModel,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Intents that carry data are matched by type with is; object intents such as
        // CreateReelClick and RefreshPosts are matched by equality.
        when (intent) {
            is DiscoverPostContract.Intent.SavePost -> {
                // Save, delete and pin pass only the post id; the view model method decides how
                // state and side effects change.
                viewModel.savePost(intent.postId)
            }
            is DiscoverPostContract.Intent.DeletePost -> {
                viewModel.deletePost(intent.postId)
            }
            is DiscoverPostContract.Intent.PinPost -> {
                viewModel.pinPost(intent.postId)
            }

            is DiscoverPostContract.Intent.PostOptions -> {
                viewModel.showPostOptionsDialog(intent.postInfo)
            }
            // Reel, story and live intents are matched but do nothing in this dispatcher.
            DiscoverPostContract.Intent.CreateReelClick -> Unit
            DiscoverPostContract.Intent.CreateStoryClick -> Unit
            DiscoverPostContract.Intent.NavigateToLive -> Unit
            is DiscoverPostContract.Intent.HashtagClick -> {
                // Hashtag navigation skips view model logic and passes the tag to the router as
                // given.
                viewModel.router.navigateToDiscoverByHashtag(intent.hashtag)
            }
            is DiscoverPostContract.Intent.MentionClick -> {
                viewModel.mentionClick(intent.mention, intent.postId)
            }
            is DiscoverPostContract.Intent.SearchChanged -> {
                viewModel.searchChanged(intent.query)
            }
            is DiscoverPostContract.Intent.LoadNextPage -> {
                // Paging is delegated to postPagerMVI; this branch reads and writes no state
                // itself.
                viewModel.postPagerMVI.loadNextItems()
            }
            is DiscoverPostContract.Intent.HashTagVisibility -> {
                viewModel.hashTagVisibility(intent.isVisible)
            }
            DiscoverPostContract.Intent.RefreshPosts -> {
                viewModel.refreshPosts()
            }
            is DiscoverPostContract.Intent.LikePost -> {
                viewModel.likePost(intent.postId)
            }
            is DiscoverPostContract.Intent.TogglePostRepost -> {
                // Toggling a repost forwards both the post info and its current repost flag.
                viewModel.togglePostRepost(intent.postInfo, intent.isReposted)
            }
            is DiscoverPostContract.Intent.NavigateToPostDetails -> {
                viewModel.navigateToPostDetails(intent.postId)
            }
            is DiscoverPostContract.Intent.SharePost -> {
                viewModel.showShareDialog(intent.post)
            }
            is DiscoverPostContract.Intent.NavigateToProfile -> {
                viewModel.navigateToProfile(intent.accountId)
            }
            is DiscoverPostContract.Intent.NavigateToGroup -> {
                viewModel.navigateToGroup(intent.groupId)
            }
            is DiscoverPostContract.Intent.ReportPost -> {
                viewModel.doReportPost(intent.postId)
            }
            is DiscoverPostContract.Intent.BlockUser -> {
                viewModel.doBlockUser(intent.accountId)
            }
            is DiscoverPostContract.Intent.LinkPost -> {
                viewModel.getLink(intent.postId)
            }
            is DiscoverPostContract.Intent.ProfileClick -> {
                // ProfileClick and NavigateToProfile lead to the same navigateToProfile call with
                // the account id.
                viewModel.navigateToProfile(intent.accountId)
            }
            DiscoverPostContract.Intent.NavigateToCreatePost -> {
                viewModel.router.navigateCreatePostScreen()
            }
            is DiscoverPostContract.Intent.HashClick -> {
                // HashClick passes an empty string and false as the router's other two arguments,
                // next to the hash.
                viewModel.router.navigateMainHashTag(intent.hash, "", false)
            }
            is DiscoverPostContract.Intent.NavigateToEditPost -> {
                viewModel.router.navigateEditPostScreen(intent.postId)
            }
            is DiscoverPostContract.Intent.MediaClick-> {
                viewModel.navigateToMedia(intent.postId, intent.index)
            }
            is DiscoverPostContract.Intent.SaveLazyListState -> {
                // Both values from the intent are stored in one copy, so the saved index and
                // offset never belong to different moments.
                syntax.reduce {
                    state.copy(
                        initialFirstVisibleItemIndex = intent.initialFirstVisibleItemIndex,
                        initialFirstVisibleItemScrollOffset = intent.initialFirstVisibleItemScrollOffset
                    )
                }
            }
            is DiscoverPostContract.Intent.HighlightClick -> {
                viewModel.navigateToHighlightedPosts(intent.highlightInfo)
            }
            is DiscoverPostContract.Intent.MediaOptionClick -> {
                // Logs the click type under a fixed Timber tag before handing it to
                // videoPostListener.
                Timber.tag("onMediaOptionPressed DIS").i(intent.clickType)
                viewModel.videoPostListener(intent.clickType)
            }
            is DiscoverPostContract.Intent.PostRepostRequest -> {
                // Uses the same inputs as TogglePostRepost but calls postRepost instead of
                // togglePostRepost.
                viewModel.postRepost(intent.postInfo, intent.isReposted)
            }
            is DiscoverPostContract.Intent.NavigateToPostDetailsShow -> {
                // postId, showkey and repostedId are passed through unchanged.
                viewModel.navigateToPostDetailShow(intent.postId, intent.showkey, intent.repostedId)
            }
            is DiscoverPostContract.Intent.LikeUserClick -> {
                viewModel.likePostUser(intent.postId)
            }
            is DiscoverPostContract.Intent.OpenLinkPost -> {
                viewModel.router.inAppLinkRouterAW(intent.link)
            }
            // ReadProfile is an object intent and carries no arguments.
            DiscoverPostContract.Intent.ReadProfile -> {
                viewModel.readProfile()
            }
        }
    }
}
