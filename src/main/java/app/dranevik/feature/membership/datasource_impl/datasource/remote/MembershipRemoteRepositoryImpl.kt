/*
 * Implements the membership remote repository over an API where each operation has two parts: a
 * send method that takes a request, and a method with no arguments that returns a flow of
 * responses. Each of the three methods subscribes to the response flow, sends the request, then
 * suspends until the first response arrives and returns it.
 */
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
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import javax.inject.Inject

// Each call starts awaiting the first response from the API's flow, then sends the request.
class MembershipRemoteRepositoryImpl @Inject constructor(
    private val membershipAPI : MembershipAPI
) : MembershipRemoteRepository {
    override suspend fun getMembershipList(request: AllMembershipListRequest): EventResponse<GetMembershipPayload> {
        // The response flow is collected before the request is sent; it is a separate flow that
        // takes no argument.
        return coroutineScope {
            // UNDISPATCHED runs the block at once on the caller's thread until it first suspends,
            // so first() is already collecting when the request goes out. With the default start,
            // a response could be emitted before collection begins and would be missed unless the
            // flow replays it.
            val response = async(start = CoroutineStart.UNDISPATCHED) { membershipAPI.loadMembershipList().first() }
            // If this send throws, coroutineScope cancels the pending collector and rethrows the
            // error.
            membershipAPI.loadMembershipList(request)
            response.await()
        }
    }

    override suspend fun updateMembership(request: UpdateMembershipRequest): EventResponse<UpdateMembershipResponse> {
        return coroutineScope {
            // first() stops collecting after one element and throws NoSuchElementException if the
            // flow completes without emitting.
            val response = async(start = CoroutineStart.UNDISPATCHED) { membershipAPI.updateMembership().first() }
            membershipAPI.updateMembership(request)
            response.await()
        }
    }

    /**
     * Follows the same await-then-send order as the two calls above.
     */
    override suspend fun getMembershipById(request: MembershipByIdRequest): EventResponse<GetMembershipByIdPayload> {
        return coroutineScope {
            val response = async(start = CoroutineStart.UNDISPATCHED) { membershipAPI.loadMembershipById().first() }
            // The result is whichever response the flow emits first after the subscription.
            membershipAPI.loadMembershipById(request)
            response.await()
        }
    }
}
