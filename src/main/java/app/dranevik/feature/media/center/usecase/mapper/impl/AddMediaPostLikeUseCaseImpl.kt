/*
 * Builds a like request from an account id and a post id, sends it through the remote repository
 * and returns the response, failing if none comes back.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.api.network.request.AddMediaPostLikeRequest
import app.dranevik.feature.media.center.api.network.response.AddMediaPostLikeResponse
import app.dranevik.feature.media.center.usecase.mapper.AddMediaPostLikeUseCase

import javax.inject.Inject

class AddMediaPostLikeUseCaseImpl @Inject constructor(
    private val mediaCenterRemoteRepository: MediaCenterRemoteRepository,
) : AddMediaPostLikeUseCase {

    override suspend fun invoke(
        accountId: Int,
        postId: String
    ): AddMediaPostLikeResponse {

        val request = AddMediaPostLikeRequest(
            accountId = accountId,
            postId = postId
        )

        val response =
            mediaCenterRemoteRepository.addMediaPostLike(request = request)

        // requireNotNull throws IllegalArgumentException when the repository returns null, so
        // callers never get a null response but must be ready for that exception.
        return requireNotNull(response)

    }
}
