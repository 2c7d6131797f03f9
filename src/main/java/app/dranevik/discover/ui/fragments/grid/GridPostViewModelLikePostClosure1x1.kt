/*
 * Toggles a like through the view model's like use case, then writes the returned status and count
 * back into the matching post through updatePost.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Toggles the like on a post and updates its like status and count.
 */
internal class GridPostViewModelLikePostClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>,
    private val viewModel: GridPostViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without calling the use case when no post with this id is in the current state,
        // or when the match is not a PostInfo.
        val postInfo = syntax.state.posts.find { it.id == postId } as? PostInfo ?: return
        // A failure only posts a Toast and leaves the stored post unchanged. On success the clone
        // is built from the post as read before the call, and isLikedByMe is true only for LIKED.
        when (val result = viewModel.likePostUseCase.get()(postId)) {
            is Try.Failure -> syntax.postSideEffect(GridPostContract.SideEffect.Toast(result.exception.message))
            is Try.Success -> postInfo.clone(
                isLikedByMe = result.data.status == LikeStatus.LIKED,
                likeCount = result.data.postLikesCount
            ).let { info ->
                viewModel.updatePost(info)
            }
        }
    }
}
