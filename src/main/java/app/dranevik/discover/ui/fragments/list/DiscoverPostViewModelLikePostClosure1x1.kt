/*
 * Runs the suspending body of a like intent. It finds the post in the current state and calls the
 * like use case. A failure becomes a toast with the error message. On success, a clone of the post
 * is passed to the view model's updatePost.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.model.LikeStatus
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.dranevik.network.Try

// Likes a post from the current state and updates its like count and status.
internal class DiscoverPostViewModelLikePostClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>,
    private val viewModel: DiscoverPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns silently if no post has this id or it is not a PostInfo, so the use case is
        // never called for it.
        val post = syntax.state.posts.firstOrNull { it.id == postId } as? PostInfo ?: return
        when (val tryResult = viewModel.likePostUseCase.get().invoke(postId)) {
            is Try.Failure -> syntax.postSideEffect(DiscoverPostContract.SideEffect.Toast(tryResult.exception.message))
            is Try.Success -> {
                // Any status other than LIKED counts as not liked.
                val isLiked = tryResult.data.status == LikeStatus.LIKED
                // The count and the liked flag come from the server response rather than being
                // toggled locally.
                val updatePost = post.clone(likeCount = tryResult.data.postLikesCount, isLikedByMe = isLiked)
                viewModel.updatePost(updatePost)
            }
        }
    }
}
