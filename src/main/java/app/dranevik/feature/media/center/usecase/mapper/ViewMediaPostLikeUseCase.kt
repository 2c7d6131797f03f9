/*
 * Contract for fetching a post's likes; both the post id and the response may be null.
 */
package app.dranevik.feature.media.center.usecase.mapper

import app.dranevik.feature.media.center.api.network.response.ViewMediaPostLikesResponse

interface ViewMediaPostLikeUseCase {

    suspend operator fun invoke(postId: String?): ViewMediaPostLikesResponse?

}
