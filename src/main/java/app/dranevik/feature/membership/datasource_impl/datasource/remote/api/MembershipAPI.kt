/*
 * Declares the membership remote API as three event names, each with two methods tied to it by
 * @Event. For each event, one suspend method takes a request object and returns nothing, while the
 * other returns a Flow of EventResponse carrying that event's payload type. DataSourceModule
 * builds the implementation from this interface through Moon.create.
 */
package app.dranevik.feature.membership.datasource_impl.datasource.remote.api

import app.dranevik.feature.membership.api.network.request.AllMembershipListRequest
import app.dranevik.feature.membership.api.network.request.MembershipByIdRequest
import app.dranevik.feature.membership.api.network.request.UpdateMembershipRequest
import app.dranevik.feature.membership.api.network.response.GetMembershipByIdPayload
import app.dranevik.feature.membership.api.network.response.GetMembershipPayload
import app.dranevik.feature.membership.api.network.response.UpdateMembershipResponse
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface MembershipAPI {
    @Event(MEMBERSHIP_LIST)
    suspend fun loadMembershipList(request: AllMembershipListRequest)

    @Event(MEMBERSHIP_GET_BY_ID)
    suspend fun loadMembershipById(request: MembershipByIdRequest)

    @Event(MEMBERSHIP_UPDATE)
    suspend fun updateMembership(request: UpdateMembershipRequest)

    @Event(MEMBERSHIP_LIST)
    fun loadMembershipList() : Flow<EventResponse<GetMembershipPayload>>

    @Event(MEMBERSHIP_GET_BY_ID)
    fun loadMembershipById() : Flow<EventResponse<GetMembershipByIdPayload>>

    @Event(MEMBERSHIP_UPDATE)
    fun updateMembership() : Flow<EventResponse<UpdateMembershipResponse>>

    /**
     * Each constant names one event and is shared by a request method and a Flow method, so
     * changing a value changes both.
     */
    companion object {
        const val MEMBERSHIP_LIST = "membership.getservice"
        const val MEMBERSHIP_GET_BY_ID = "membership.getbyidservice"
        const val MEMBERSHIP_UPDATE = "membership.update"
    }
}
