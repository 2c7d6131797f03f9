/*
 * Accepts a pending follow request by id, sending true as the response flag, and
 * ResponseHandler.proceedEvent wraps the outcome in a Try.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.usecase.ApproveFollowRequestUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject

internal class ApproveFollowRequestUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: ProfileRepository,
) : ApproveFollowRequestUseCase {
    /**
     * Same repository call as the decline use case; only this flag differs.
     */
    override suspend fun invoke(followId: Long): Try<List<Int>> =
        responseHandler.proceedEvent { repository.respondFollowRequest(followId, true) }
}
