/*
 * Routes each grid-screen intent to exactly one handler. Most intents go to a view-model method or
 * straight to its router. The two scroll-saving intents instead reduce Orbit state in place
 * through small reducer classes. Only Back runs two view-model calls, and it runs them in a fixed
 * order. Each call is made inside the suspending invoke that Orbit runs for the intent.
 */
package app.dranevik.discover.ui.fragments.grid

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

/**
 * Dispatch intents
 */
internal class GridPostViewModelDispatchClosure1x1(
    private val intent: GridPostContract.Intent,
    private val model: GridPostViewModel,
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Data-carrying intents use `is` and are smart-cast, so their fields are read directly.
        // Intents written without `is` are matched by equality against a single object.
        when (intent) {
            is GridPostContract.Intent.MediaClick ->
                model.mediaClick(intent.postId, intent.index)

            is GridPostContract.Intent.MediaOptionClick -> {
                // Logs the click type under a fixed tag, then hands the same value to the video
                // listener.
                Timber.tag("onMediaOptionPressed GP").i(intent.clickType)
                model.videoPostListener(intent.clickType)
            }

            is GridPostContract.Intent.HashtagClick ->
                model.router.navigateToDiscoverByHashtag(intent.hashtag)

            is GridPostContract.Intent.MentionClick ->
                model.mentionClick(intent.mention, intent.postId)

            is GridPostContract.Intent.PostOptions ->
                model.showPostOptionsDialog(intent.postInfo)

            is GridPostContract.Intent.SavePost ->
                model.savePost(intent.postId)

            is GridPostContract.Intent.DeletePost ->
                model.deletePost(intent.postId)

            is GridPostContract.Intent.PinPost ->
                model.pinPost(intent.postId)

            is GridPostContract.Intent.LoadNextPage ->
                model.postPagerMVI.loadNextItems()

            is GridPostContract.Intent.LikePost ->
                model.likePost(intent.postId)

            is GridPostContract.Intent.TogglePostRepost ->
                model.togglePostRepost(intent.postInfo, intent.isReposted)

            is GridPostContract.Intent.NavigateToPostDetails ->
                model.navigateToPostDetails(intent.postId)


            is GridPostContract.Intent.SharePost ->
                model.showShareDialog(intent.post)

            is GridPostContract.Intent.ProfileClick ->
                model.navigateToProfile(intent.accountId)

            is GridPostContract.Intent.NavigateToProfile ->
                model.navigateToProfile(intent.accountId)

            is GridPostContract.Intent.NavigateToGroup ->
                model.navigateToGroup(intent.groupId)

            is GridPostContract.Intent.ReportPost ->
                model.doReportPost(intent.postId)

            is GridPostContract.Intent.LinkPost ->
                model.getLink(intent.postId)

            // Refreshing goes through the view model rather than the pager, unlike LoadNextPage
            // above, which calls the pager's loadNextItems directly.
            GridPostContract.Intent.RefreshPosts ->
                model.refreshPosts()

            GridPostContract.Intent.NavigateToCreatePost ->
                model.navigateToCreatePost()

            GridPostContract.Intent.CreateReelClick -> Unit
            GridPostContract.Intent.CreateStoryClick -> Unit
            GridPostContract.Intent.NavigateToLive -> Unit

            is GridPostContract.Intent.HashClick ->
                model.router.navigateMainHashTag(intent.hash, "", false)

            is GridPostContract.Intent.SearchChanged ->
                model.searchChanged(intent.query)

            is GridPostContract.Intent.PostRepostRequest ->
                model.postRepost(intent.postInfo, intent.isReposted)

            is GridPostContract.Intent.HighlightClick ->
                model.navigateToHighlightedPosts(intent.highlightInfo)
            is GridPostContract.Intent.HashTagVisibility ->
                model.hashTagVisibility(intent.isVisible)
            is GridPostContract.Intent.GridVisibility ->
                model.gridVisibility(intent.isVisible, intent.index)
            // The switch back to the grid is requested before posts are refreshed.
            GridPostContract.Intent.Back -> {
                model.changeToGrid()
                model.refreshPosts()
            }
            is GridPostContract.Intent.BlockUser -> {
                model.doBlockUser(intent.accountId)
            }
            is GridPostContract.Intent.NavigateToEditPost -> {
                // Edit, hashtag, hash and in-app link navigation call the router directly instead
                // of a view-model method.
                model.router.navigateEditPostScreen(intent.postId)
            }
            is GridPostContract.Intent.NavigateToPostDetailsShow -> {
                model.navigateToPostDetailShow(intent.postId, intent.showkey, intent.repostedId)
            }
            is GridPostContract.Intent.SaveLazyListState -> {
                // Stores the list's first visible index and scroll offset in state. The reducer
                // casts the intent back to SaveLazyListState, which always holds here because this
                // branch only matches that type.
                syntax.reduce(SaveLazyListStateReducer(intent))
            }
            is GridPostContract.Intent.LikeUserClick ->
                model.likePostUser(intent.postId)
            is GridPostContract.Intent.OpenLinkPost ->
                model.router.inAppLinkRouterAW(intent.link)
            GridPostContract.Intent.ReadProfile ->
                model.readProfile()
            is GridPostContract.Intent.SaveLazyGridState -> {
                // Does the same for the grid. It writes into the separate
                // gridFirstVisibleItemIndex and gridFirstVisibleItemScrollOffset fields, so list
                // and grid positions are kept independently.
                syntax.reduce(SaveLazyGridStateReducer(intent))
            }
        }
    }
}
