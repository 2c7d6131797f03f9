/*
 * Fetches a post's badge details as a Try, either success or failure.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.model.post.GetBadgeData
import app.dranevik.network.Try

interface GetBadgePostUseCase {
    suspend operator fun invoke(postId: String): Try<GetBadgeData>
}
