/*
 * Builds the State that follows a like toggle. The liked flag and the count come from the server
 * payload rather than being flipped locally.
 */
package app.dranevik.post.ui.detail

import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.feature.post.api.network.response.PostLikePayload
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * result has to be a Try.Success for the casts to hold. isLiked becomes true only when status
 * equals LIKED, and likeCount is replaced by postLikesCount.
 */
internal class PostDetailViewModelTogglePostLikeClosure1x1(
    private val result: Try<PostLikePayload>
) : (SimpleContext<PostDetailsContract.State>) -> PostDetailsContract.State {

    // Only built for a successful like response
    override fun invoke(context: SimpleContext<PostDetailsContract.State>): PostDetailsContract.State =
        context.state.copy(
            isLiked = (result as Try.Success<PostLikePayload>).data.status == LikeStatus.LIKED,
            likeCount = (result as Try.Success<PostLikePayload>).data.postLikesCount
        )
}
