/*
 * Contract that looks up the FollowStatus for the given account id and returns it wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.core.status.FollowStatus
import app.dranevik.network.Try

fun interface CheckFollowUseCase {
    suspend operator fun invoke(accountId: Long): Try<FollowStatus>
}
