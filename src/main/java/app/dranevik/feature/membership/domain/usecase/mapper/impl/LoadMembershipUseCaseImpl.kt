/*
 * Runs each membership call on the IO dispatcher and turns the repository's EventResponse into a
 * Try through ResponseHandler.proceedEvent. The three invoke overloads differ only by request
 * type, so the argument's type picks the repository method: the list, one plan by id, or an
 * update. No state is kept between calls.
 */
package app.dranevik.feature.membership.domain.usecase.mapper.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.membership.api.datasource.remote.MembershipRemoteRepository
import app.dranevik.feature.membership.api.network.request.AllMembershipListRequest
import app.dranevik.feature.membership.api.network.request.MembershipByIdRequest
import app.dranevik.feature.membership.api.network.request.UpdateMembershipRequest
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import app.dranevik.feature.membership.api.network.response.GetMembershipPayload
import app.dranevik.feature.membership.api.network.response.UpdateMembershipResponse
import app.dranevik.feature.membership.domain.usecase.mapper.LoadMembershipUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class LoadMembershipUseCaseImpl @Inject constructor(
    private val membershipRemoteRepository: MembershipRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val dispatcher: CoroutineDispatchers,
) : LoadMembershipUseCase {
    /**
     * Chosen for AllMembershipListRequest; passes the request through unchanged.
     */
    override suspend fun invoke(request: AllMembershipListRequest): Try<GetMembershipPayload> =
        withContext(dispatcher.IO) {
            responseHandler.proceedEvent { membershipRemoteRepository.getMembershipList(request) }
        }

    /**
     * Chosen for MembershipByIdRequest; the reply type is GetMembershipByIdPayload, not the list
     * payload.
     */
    override suspend fun invoke(request: MembershipByIdRequest): Try<GetMembershipByIdPayload> =
        withContext(dispatcher.IO) {
            responseHandler.proceedEvent { membershipRemoteRepository.getMembershipById(request) }
        }

    /**
     * Chosen for UpdateMembershipRequest; the update is sent as given and its reply is returned
     * wrapped in a Try.
     */
    override suspend fun invoke(request: UpdateMembershipRequest): Try<UpdateMembershipResponse> =
        withContext(dispatcher.IO) {
            responseHandler.proceedEvent { membershipRemoteRepository.updateMembership(request) }
        }
}
