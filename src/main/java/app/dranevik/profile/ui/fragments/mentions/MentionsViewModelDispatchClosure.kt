/*
 * Routes each MentionsContract intent held at construction to the matching MentionsViewModel call
 * when invoked with the Orbit syntax. Most branches forward intent fields to view model methods,
 * its router or its post pager. A few branches use the syntax directly to post a side effect or
 * reduce state. Intents the when does not list fall through to a no-op, so adding a new intent
 * type means adding a branch here or it is silently ignored.
 */
package app.dranevik.profile.ui.fragments.mentions

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class MentionsViewModelDispatchClosure(
    private val intent: MentionsContract.Intent,
    private val model: MentionsViewModel,
) : suspend (SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>) {
        // Only FabClickIntent and SaveLazyListStateIntent use the syntax argument; every other
        // listed branch works through the model.
        when (intent) {
            MentionsContract.Intent.RefreshPosts -> model.refreshPosts()
            // NavigateToLive, CreateStoryClick and CreateReelClick are accepted but do nothing in
            // this dispatcher.
            MentionsContract.Intent.NavigateToLive -> Unit
            MentionsContract.Intent.CreateStoryClick -> Unit
            MentionsContract.Intent.CreateReelClick -> Unit
            MentionsContract.Intent.NavigateToCreatePost -> model.navigateToCreatePost()
            MentionsContract.Intent.FabClickIntent -> {
                // The FAB click makes no view model call and only emits ShowFabDialog to the
                // side-effect collector.
                syntax.postSideEffect(MentionsContract.SideEffect.ShowFabDialog)
            }
            is MentionsContract.Intent.NavigateByDeeplink -> model.navigateByDeeplink(intent.deeplink)
            is MentionsContract.Intent.MediaClick -> {
                // The preview is opened with both the post id and the media index from the intent,
                // so the index selects an item within that post.
                model.navigateToPreview(intent.postId, intent.index)
            }

            is MentionsContract.Intent.MediaOptionClick -> {
                // Each media option press writes an info log line with the click type under a
                // fixed tag before the video listener is called with the same click type.
                Timber.tag("onMediaOptionPressed MEN")
                    .i(intent.clickType)
                model.videoPostListener(intent.clickType)
            }

            is MentionsContract.Intent.MediaCenterPressed -> {
                model.mediaCenter(intent.id)
            }

            is MentionsContract.Intent.HashtagClick -> {
                model.navigateToDiscover(intent.hashtag)
            }

            is MentionsContract.Intent.MentionClick -> {
                // The mention click passes the whole post along with the mention, not just its id.
                model.mentionClick(intent.mention, intent.post)
            }

            is MentionsContract.Intent.PostOptions -> model.showPostOptionsDialog(intent.postInfo)

            //post actions
            is MentionsContract.Intent.LikeUserClick -> {
                model.likePostUser(intent.postInfo)
            }

            is MentionsContract.Intent.SavePost -> model.savePost(intent.postId)
            is MentionsContract.Intent.DeletePost -> model.deletePost(intent.postId)

            //pin post
            is MentionsContract.Intent.PinPost -> model.pinPost(intent.postId)

            //Paging
            is MentionsContract.Intent.LoadNextPage -> model.postPagerMVI.loadNextItems()

            //Like post
            is MentionsContract.Intent.LikePost -> model.likePost(intent.postId)
            is MentionsContract.Intent.LinkPost -> model.getLink(intent.postId)
            is MentionsContract.Intent.PostRepostRequest -> model.postRepost(intent.postInfo)
            is MentionsContract.Intent.TogglePostRepost -> model.togglePostRepost(intent.postInfo)
            is MentionsContract.Intent.ReportPost -> model.doReportPost(intent.postId)

            is MentionsContract.Intent.NavigateToPostDetails -> model.navigateToPostDetailShow(
                intent.postId
            )

            is MentionsContract.Intent.SaveLazyListStateIntent -> syntax.reduce {
                // Only the first visible item index and its scroll offset are replaced; every
                // other field of the current state is kept by copy.
                state.copy(
                    initialFirstVisibleItemIndex = intent.initialFirstVisibleItemIndex,
                    initialFirstVisibleItemScrollOffset = intent.initialFirstVisibleItemScrollOffset
                )
            }

            is MentionsContract.Intent.HighlightClick -> model.router.navigateHighlightPostScreen(
                intent.highlightInfo.highlightTitle,
                intent.highlightInfo.highlightId
            )

            is MentionsContract.Intent.SharePost -> model.showShareDialog(intent.post)
            is MentionsContract.Intent.NavigateToProfile -> model.router.navigateToProfile(intent.profileId)
            is MentionsContract.Intent.NavigateToEditPost -> model.router.navigateEditPostScreen(
                intent.postId
            )

            is MentionsContract.Intent.NavigateToTrophycase -> model.viewMoreBadges()

            is MentionsContract.Intent.NavigateToTobadgePostDetails -> model.navigatetoBadge(
                intent.postId
            )

            else -> Unit
        }
    }
}
