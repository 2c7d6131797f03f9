/*
 * Declares the three membership calls, each returning the server's reply as an EventResponse that
 * LoadMembershipUseCaseImpl unwraps with ResponseHandler.
 */
package app.dranevik.feature.membership.api.datasource.remote

import app.dranevik.feature.membership.api.network.request.AllMembershipListRequest
import app.dranevik.feature.membership.api.network.request.MembershipByIdRequest
import app.dranevik.feature.membership.api.network.request.UpdateMembershipRequest
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import app.dranevik.feature.membership.api.network.response.GetMembershipPayload
import app.dranevik.feature.membership.api.network.response.UpdateMembershipResponse
import app.dranevik.network.EventResponse

interface MembershipRemoteRepository {
    /**
     * Answers the list request with GetMembershipPayload.
     */
    suspend fun getMembershipList(request: AllMembershipListRequest): EventResponse<GetMembershipPayload>

    suspend fun updateMembership(request: UpdateMembershipRequest): EventResponse<UpdateMembershipResponse>

    /**
     * Uses the same request fields as the list call, in MembershipByIdRequest, but is answered
     * with GetMembershipByIdPayload.
     */
    suspend fun getMembershipById(request: MembershipByIdRequest): EventResponse<GetMembershipByIdPayload>
}
