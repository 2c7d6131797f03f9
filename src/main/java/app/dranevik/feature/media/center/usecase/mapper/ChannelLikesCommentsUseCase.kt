/*
 * Suspending contract, called as useCase(accountId, postId, commentId), that returns a
 * ChannelLikesCommentsResponse; the post and comment ids are Strings and the account id is an Int.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.feature.media.center.api.network.response.ChannelLikesCommentsResponse

interface ChannelLikesCommentsUseCase {
    suspend operator fun invoke(
        accountId: Int,
        postId: String,
        commentId: String
    ): ChannelLikesCommentsResponse
}
