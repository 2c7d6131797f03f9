/*
 * Builds a ViewMediaPostLikesRequest from the post id and returns the repository's reply directly.
 * There is no dispatcher switch and no ResponseHandler, so the call runs on the caller's context
 * and any thrown exception reaches the caller.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.api.network.request.ViewMediaPostLikesRequest
import app.dranevik.feature.media.center.api.network.response.ViewMediaPostLikesResponse
import app.dranevik.feature.media.center.usecase.mapper.ViewMediaPostLikeUseCase

import javax.inject.Inject

/**
 * Reads a post's like count; the reply is passed on whole, status included.
 */
class ViewMediaPostLikeUseCaseImpl @Inject constructor(
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
) : ViewMediaPostLikeUseCase {
    /**
     * A null postId is sent as is.
     */
    override suspend fun invoke(postId: String?): ViewMediaPostLikesResponse? =
        mediaCenterRemoteRepository.viewMediaPostLike(ViewMediaPostLikesRequest(postId = postId))
}
