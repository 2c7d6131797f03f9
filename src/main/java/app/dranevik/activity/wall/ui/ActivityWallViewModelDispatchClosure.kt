/*
 * Routes one wall-screen intent to the action that handles it, as an Orbit intent body that takes
 * the SimpleSyntax for the wall's state and side effects. Each instance is built with a single
 * Intent and the ViewModel; when invoked it logs the intent, then launches a coroutine in the
 * ViewModel's scope and branches on the intent's type. Most branches call a ViewModel method, its
 * router or one of its pagers. A few post dialog side effects or reduce state through the syntax,
 * and three intents are deliberately ignored.
 */
package app.dranevik.activity.wall.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Implements the suspend function type directly, so an instance can be passed wherever Orbit
 * expects a suspend lambda over SimpleSyntax; each instance dispatches exactly the intent it was
 * constructed with.
 */
internal class ActivityWallViewModelDispatchClosure(
    private val intent: ActivityWallContract.Intent,
    private val viewModel: ActivityWallViewModel,
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {

    /**
     * The suppressions silence static-analysis rules on method length, branch count and nesting
     * that this single large when would otherwise trigger.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
    override suspend fun invoke(
        syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>,
    ) {
        // Logs every dispatched intent by its string form before any branching, so ignored intents
        // are logged too.
        Timber.tag("CREATE_POST_DEBUG").d("dispatch $intent")
        // invoke returns as soon as this coroutine is launched; the branch then runs in
        // viewModelScope, so it is cancelled when the ViewModel is cleared rather than with the
        // Orbit intent.
        viewModel.viewModelScope.launch {
            // Object intents are matched by equality and data-carrying ones with is, which
            // smart-casts intent so its properties can be read; this works because intent is a
            // private val that cannot change.
            when (intent) {
                ActivityWallContract.Intent.RefreshPosts -> viewModel.refreshPosts()

                // The four create-post entry points, compose, camera, gallery and GIF, each map to
                // their own ViewModel navigation method with no arguments.
                ActivityWallContract.Intent.NavigateToCreatePost -> viewModel.navigateToCreatePost()

                ActivityWallContract.Intent.NavigateToCameraCreatePost -> viewModel.navigateToCameraPost()

                ActivityWallContract.Intent.GalleryCreatePost -> viewModel.navigateToGallery()

                ActivityWallContract.Intent.GifCreatePost -> viewModel.navigateToGif()

                // Reel, story and live intents fall through to Unit, so they are accepted and
                // logged but trigger nothing.
                ActivityWallContract.Intent.CreateReelClick,
                ActivityWallContract.Intent.CreateStoryClick,
                ActivityWallContract.Intent.NavigateToLive,
                -> Unit

                // The home and all wall filters each call a separate argument-free ViewModel
                // method.
                ActivityWallContract.Intent.WallFilterHome -> viewModel.wallFilterHome()

                ActivityWallContract.Intent.WallFilterAll -> viewModel.wallFilterAll()

                is ActivityWallContract.Intent.MediaClick -> viewModel.navigateToPreview(
                    intent.postId,
                    intent.index,
                )

                is ActivityWallContract.Intent.MediaOptionClick -> {
                    // Logs the click type at info level under its own tag before forwarding it.
                    Timber.tag("onMediaOptionPressed AW").i(intent.clickType)
                    viewModel.videoPostListener(intent.clickType)
                }

                is ActivityWallContract.Intent.HashtagClick -> viewModel.navigateToDiscover(intent.hashtag)

                is ActivityWallContract.Intent.MentionClick -> viewModel.mentionClick(intent.mention, intent.postId)

                is ActivityWallContract.Intent.PostOptions -> viewModel.showPostOptionsDialog(intent.postInfo)

                is ActivityWallContract.Intent.SetCommValue -> viewModel.setImpactValue(intent.value)

                is ActivityWallContract.Intent.SavePost -> viewModel.savePost(intent.postId)

                is ActivityWallContract.Intent.OpenLinkPost -> {
                    // Links containing "app.link" are confirmed in a dialog, others are routed in-app
                    if (intent.link.contains("app.link")) {
                        // contains is a plain substring test, so a link holding that text
                        // anywhere, including its path or query, takes this dialog branch.
                        syntax.postSideEffect(ActivityWallContract.SideEffect.ExternalLinkDialog(intent.link))
                    } else {
                        // SponsorLinks at the end calls this same router method directly, so
                        // sponsored links never reach the dialog check.
                        viewModel.router.inAppLinkRouterAW(intent.link)
                    }
                }

                is ActivityWallContract.Intent.DeletePost -> viewModel.deletePost(intent.postId)

                is ActivityWallContract.Intent.PinPost -> viewModel.pinPost(intent.postId)

                is ActivityWallContract.Intent.LoadNextPage -> viewModel.postPagerMVI.loadNextItems()

                is ActivityWallContract.Intent.LikePost -> viewModel.likePost(intent.postId)

                is ActivityWallContract.Intent.LikedUsersClick -> viewModel.postLikedUsers(intent.postId)

                is ActivityWallContract.Intent.PostRepostRequest -> viewModel.postRepostRequest(intent.postInfo)

                is ActivityWallContract.Intent.TogglePostRepost -> viewModel.togglePostRepost(
                    intent.postInfo,
                    intent.youShare,
                )

                is ActivityWallContract.Intent.NavigateToPostDetails -> viewModel.navigateToDetail(intent.postId)

                is ActivityWallContract.Intent.LoadNextUsers -> viewModel.suggestedUsersPager.loadNextItems()

                is ActivityWallContract.Intent.SharePost -> viewModel.showShareDialog(intent.post)

                is ActivityWallContract.Intent.ProfileClick -> viewModel.navigateToProfile(intent.accountId)

                is ActivityWallContract.Intent.BadgeClick -> viewModel.router.navigateToBadgeDetail(intent.badge)

                is ActivityWallContract.Intent.ViewMoreBadgeClick -> viewModel.router.navigateToTrophyCase()

                is ActivityWallContract.Intent.SpotDetail -> viewModel.router.spotDetail(intent.spotLightOfTheDay)

                is ActivityWallContract.Intent.NavigateToGroup -> viewModel.navigateToGroup(intent.groupId)

                is ActivityWallContract.Intent.ReportPost -> viewModel.doReportPost(intent.postId)

                is ActivityWallContract.Intent.ActionItemClick -> viewModel.navigateAction(intent.button)

                is ActivityWallContract.Intent.LinkPost -> viewModel.getLink(intent.postId)

                is ActivityWallContract.Intent.FollowClick -> viewModel.followClick(intent.suggestedAccount)

                is ActivityWallContract.Intent.BlockUser -> viewModel.doBlockUser(intent.accountId)

                is ActivityWallContract.Intent.NavigateToEditPost -> {
                    // Editing goes straight to the router, unlike most post actions, which pass
                    // through ViewModel methods.
                    viewModel.router.navigateEditPostScreen(intent.postId)
                }

                is ActivityWallContract.Intent.WallFilterClickIntent -> {
                    // The filter model and the x and y values from the intent are passed to the
                    // dialog unchanged.
                    syntax.postSideEffect(ActivityWallContract.SideEffect.ShowWallFilterDialog(intent.wallFilterUi, intent.x, intent.y))
                }

                is ActivityWallContract.Intent.TopActionItemClick -> viewModel.handleActionClick(intent.topNavigationItem, intent.offset)

                is ActivityWallContract.Intent.NavigateToPostDetailsShow -> viewModel.navigateToPostDetailShow(intent.postId, intent.showkey, intent.repostedId)

                is ActivityWallContract.Intent.SaveLazyListState -> {
                    // The only branch that changes state; the new state comes from
                    // ActivityWallViewModelDispatchClosure1x1x1 built from this intent.
                    syntax.reduce(ActivityWallViewModelDispatchClosure1x1x1(intent))
                }
                is ActivityWallContract.Intent.HighlightClick -> viewModel.router.navigateHighlightPostScreen(
                    intent.highlightInfo.highlightTitle,
                    intent.highlightInfo.highlightId,
                )

                is ActivityWallContract.Intent.MediaCenterPressed -> viewModel.mediaCenter(intent.id)

                is ActivityWallContract.Intent.LeaderBoard -> viewModel.router.navigateToLeaderboard(
                    intent.groupId,
                    intent.leaderBoardId,
                )

                is ActivityWallContract.Intent.FabClick -> {
                    // The intent's single offset is split into separate x and y arguments for the
                    // dialog.
                    syntax.postSideEffect(
                        ActivityWallContract.SideEffect.ShowFabDialog(
                            intent.offset.x,
                            intent.offset.y,
                        )
                    )
                }

                is ActivityWallContract.Intent.ReadProfile -> viewModel.readProfile()

                is ActivityWallContract.Intent.OpenLibrary -> viewModel.router.navigateToLibrary()

                is ActivityWallContract.Intent.UnreadCount -> viewModel.unreadCount()

                is ActivityWallContract.Intent.OpenSponsored -> {
                    // SponsoredSoonDialog is an object, so it carries no data from the intent.
                    syntax.postSideEffect(
                        ActivityWallContract.SideEffect.SponsoredSoonDialog,
                    )
                }

                is ActivityWallContract.Intent.NavigateToBadgePostDetails -> viewModel.navigateToBadge(intent.postId)

                is ActivityWallContract.Intent.SetNotifyIcon -> viewModel.notifyIcon(intent.value)

                is ActivityWallContract.Intent.PostNotify -> viewModel.notifyPost(intent.value, intent.media)

                is ActivityWallContract.Intent.SponsorLinks -> viewModel.router.inAppLinkRouterAW(intent.link)
            }
        }
    }
}
