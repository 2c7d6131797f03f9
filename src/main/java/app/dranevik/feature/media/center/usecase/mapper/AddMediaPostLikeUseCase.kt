/*
 * Suspending contract, called as useCase(accountId, postId), that takes an Int account id and a
 * String post id and returns an AddMediaPostLikeResponse.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.feature.media.center.api.network.response.AddMediaPostLikeResponse

interface AddMediaPostLikeUseCase {
    suspend operator fun invoke(
        accountId: Int,
        postId: String
    ): AddMediaPostLikeResponse
}
