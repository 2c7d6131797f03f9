package app.dranevik.feature.membership.datasource_impl.datasource.remote

import app.dranevik.feature.membership.api.datasource.remote.MembershipRemoteRepository
import app.dranevik.feature.membership.api.network.request.AllMembershipListRequest
import app.dranevik.feature.membership.api.network.request.MembershipByIdRequest
import app.dranevik.feature.membership.api.network.request.UpdateMembershipRequest
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import app.dranevik.feature.membership.api.network.response.GetMembershipPayload
import app.dranevik.feature.membership.api.network.response.UpdateMembershipResponse
import app.dranevik.feature.membership.datasource_impl.datasource.remote.api.MembershipAPI
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.first
import javax.inject.Inject

// Each call sends the request, then awaits the first response from the API's flow.
class MembershipRemoteRepositoryImpl @Inject constructor(
    private val membershipAPI : MembershipAPI
) : MembershipRemoteRepository {
    override suspend fun getMembershipList(request: AllMembershipListRequest): EventResponse<GetMembershipPayload> {
        // The request is sent first; the response is read from a separate flow that takes no
        // argument.
        membershipAPI.loadMembershipList(request)
        // Suspends until the flow emits, then returns only that first event; later emissions are
        // ignored.
        return membershipAPI.loadMembershipList().first()
    }

    override suspend fun updateMembership(request: UpdateMembershipRequest): EventResponse<UpdateMembershipResponse> {
        membershipAPI.updateMembership(request)
        // If the flow never emits, this call never returns.
        return membershipAPI.updateMembership().first()
    }

    /**
     * Follows the same send-then-await order as the two calls above.
     */
    override suspend fun getMembershipById(request: MembershipByIdRequest): EventResponse<GetMembershipByIdPayload> {
        membershipAPI.loadMembershipById(request)
        return membershipAPI.loadMembershipById().first()
    }
}
