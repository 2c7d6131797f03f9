/*
 * Turns one screen intent into a single action: a router navigation, a call into the view model, a
 * posted side effect or a state change. Each instance holds one intent with the view model and the
 * Orbit syntax, and handles that intent when invoked with a CoroutineScope. Intents not listed
 * reach the else branch and change nothing.
 */
package app.dranevik.highlight.ui.post

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class HighlightPostViewModelDispatchClosure1x1(
    private val intent: HighlightPostContract.Intent,
    private val model: HighlightPostViewModel,
    private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            // BackPressed is matched by equality, without is, so it is a single value rather than
            // a type carrying data.
            HighlightPostContract.Intent.BackPressed -> {
                model.router.navigateBack()
            }
            is HighlightPostContract.Intent.LoadNextPage -> {
            }
            is HighlightPostContract.Intent.PostLikedUsers -> {
            }
            is HighlightPostContract.Intent.NavigateToPostDetails -> {
                model.router.navigatePostDetailsScreen(intent.postId)
            }
            is HighlightPostContract.Intent.MediaClick -> {
            }
            is HighlightPostContract.Intent.MediaOptionClick -> {
                // The click type is logged under its own tag before it is forwarded to the view
                // model's videoPostListener.
                Timber.tag("onMediaOptionPressed HP").i((intent.clickType).toString())
                model.videoPostListener(intent.clickType)
            }
            is HighlightPostContract.Intent.PostOptions -> {
                model.showPostOptionsDialog(intent.postInfo)
            }
            is HighlightPostContract.Intent.PostLike -> {
                model.likePost(intent.postInfo)
            }
            is HighlightPostContract.Intent.TogglePostRepost -> {
                // Both the post and the intent's youShare flag are passed through, so
                // togglePostRepost receives the flag exactly as the intent carried it.
                model.togglePostRepost(intent.postInfo, intent.youShare)
            }
            is HighlightPostContract.Intent.PostRepostRequest -> {
                model.postRepostRequest(intent.postInfo)
            }
            is HighlightPostContract.Intent.PostShare -> {
                // Sharing makes no view model call; the UI receives the post in a ShowShareDialog
                // effect and handles it there.
                syntax.postSideEffect(HighlightPostContract.SideEffect.ShowShareDialog(intent.postInfo))
            }
            is HighlightPostContract.Intent.NavigateToProfile -> {
                model.router.navigateToProfile(intent.profileId)
            }
            is HighlightPostContract.Intent.NavigateToGroup -> {
                model.router.navigateToGroup(intent.groupId)
            }

            is HighlightPostContract.Intent.BlockUser -> {
                model.doBlockUser(intent.accountId)
            }

            is HighlightPostContract.Intent.ReportPost -> {
                model.doReportPost(intent.postId)

            }

            is HighlightPostContract.Intent.LinkPost -> {
                model.getLink(intent.postId)
            }
            is HighlightPostContract.Intent.SavePost -> {
                model.savePost(intent.postId)
            }
            is HighlightPostContract.Intent.DeletePost -> {
                model.deletePost(intent.postId)
            }

            is HighlightPostContract.Intent.PinPost -> {
                model.pinPost(intent.postId)
            }

            is HighlightPostContract.Intent.NavigateToEditPost -> {
                model.router.navigateEditPostScreen(intent.postId)
            }

            is HighlightPostContract.Intent.SaveLazyListStateIntent -> {
                // Both scroll values from the intent are written together by copy, and every other
                // state field keeps its value; for example, index 5 with offset 120 stores 5 and
                // 120.
                syntax.reduce {
                    state.copy(
                        initialFirstVisibleItemIndex = intent.initialFirstVisibleItemIndex,
                        initialFirstVisibleItemScrollOffset = intent.initialFirstVisibleItemScrollOffset
                    )
                }
            }
            else -> {}
        }
    }
}
