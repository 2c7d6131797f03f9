/*
 * Contract that follows the account with the given id and returns the resulting FollowStatus in
 * Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.core.status.FollowStatus
import app.dranevik.network.Try

fun interface FollowUseCase {
    suspend operator fun invoke(followingAccountId: Long): Try<FollowStatus>
}
