/*
 * Sends a like for one comment on a channel post through the remote repository and returns the
 * repository's response to the caller.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.api.network.request.ChannelLikesCommentsRequest
import app.dranevik.feature.media.center.api.network.response.ChannelLikesCommentsResponse
import app.dranevik.feature.media.center.usecase.mapper.ChannelLikesCommentsUseCase
import javax.inject.Inject

class ChannelLikesCommentsUseCaseImpl @Inject constructor(
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository
) : ChannelLikesCommentsUseCase {
    override suspend fun invoke(
        accountId: Int,
        postId: String,
        commentId: String
    ): ChannelLikesCommentsResponse {
        // requireNotNull throws IllegalArgumentException when the repository returns null, so
        // callers get either a non-null response or an exception; unlike the other use cases here,
        // nothing is wrapped in Try and no dispatcher switch happens.
        return requireNotNull(
            mediaCenterRemoteRepository.likeComments(
                request = ChannelLikesCommentsRequest(
                    accountId = accountId,
                    postId = postId,
                    commentId = commentId
                )
            )
        )
    }
}
