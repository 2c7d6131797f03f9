/*
 * Declares the socket events for groups and members as pairs of functions under one @Event name.
 * In each pair the suspend function takes the request and returns nothing, so a reply can only be
 * read from the Flow of EventResponse returned by the no-argument function bound to the same name.
 * A caller that wants a result therefore has to collect that Flow as well as call the suspend
 * function. Event names come from the companion constants, and some of them are built from others.
 */
package app.dranevik.feature.groups.api

import app.dranevik.feature.groups.api.network.request.GroupCreateRequest
import app.dranevik.feature.groups.api.network.request.GroupInfoRequest
import app.dranevik.feature.groups.api.network.request.GroupLeaveRequest
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.feature.groups.api.network.request.GroupReportRequest
import app.dranevik.feature.groups.api.network.request.GroupSearchRequest
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberGetRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.api.network.request.MembersGetInvitesRequest
import app.dranevik.feature.groups.api.network.request.MyGroupsRequest
import app.dranevik.feature.groups.api.network.response.CreateGroupResponse
import app.dranevik.feature.groups.api.network.response.CreateMemberResponse
import app.dranevik.feature.groups.api.network.response.ExtendedGroupModelDto
import app.dranevik.feature.groups.api.network.response.GroupCategoryDto
import app.dranevik.feature.groups.api.network.response.GroupMembersResponse
import app.dranevik.feature.groups.api.network.response.GroupResponse
import app.dranevik.feature.groups.api.network.response.MyGroupsResponse
import app.dranevik.feature.groups.api.network.response.SearchedGroupDto
import app.dranevik.feature.groups.api.network.response.UpdateMemberResponse
import app.dranevik.moon.Event
import app.dranevik.network.DataPayload
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface GroupSocketAPI {
    /**
     * members.get, members.get.groupmembers and members.get.pendingrequest are three distinct
     * names, even though the last two are built from the first, so their Flows are bound to
     * different names.
     */
    @Event(MEMBERS_GET)
    suspend fun groupMembers(memberGetRequest: MemberGetRequest)

    @Event(MEMBERS_GET)
    fun groupMembers(): Flow<EventResponse<GroupMembersResponse>>

    @Event(GROUP_MEMBERS)
    suspend fun groupMembersList(request: GroupMemberListRequest)

    @Event(GROUP_MEMBERS)
    fun groupMembersList(): Flow<EventResponse<GroupMembersResponse>>

    @Event(GROUP_MEMBER_PENDING_REQUEST)
    suspend fun groupMembersPendingRequests(memberGetRequest: GroupMemberPendingRequest)

    @Event(GROUP_MEMBER_PENDING_REQUEST)
    fun groupMembersPendingRequests(): Flow<EventResponse<GroupMembersResponse>>

    @Event(MEMBERS_CREATE)
    suspend fun createMember(memberCreateRequest: MemberCreateRequest)

    @Event(MEMBERS_CREATE)
    fun createMember(): Flow<EventResponse<CreateMemberResponse>>

    @Event(MEMBERS_UPDATE)
    suspend fun updateMember(memberUpdateRequest: MemberUpdateRequest)

    @Event(MEMBERS_UPDATE)
    fun updateMember(): Flow<EventResponse<UpdateMemberResponse>>

    /**
     * groupLeave shares members.update with updateMember, so both Flows are bound to the same
     * event name and carry the same UpdateMemberResponse type.
     */
    @Event(MEMBERS_UPDATE)
    suspend fun groupLeave(request: GroupLeaveRequest)

    @Event(MEMBERS_UPDATE)
    fun groupLeave(): Flow<EventResponse<UpdateMemberResponse>>

    /**
     * myGroups is bound to members.get.joinedgroups, a literal name that is not derived from
     * MEMBERS_GET through a template.
     */
    @Event(JOINED_GROUPS)
    suspend fun myGroups(memberGetRequest: MyGroupsRequest)

    @Event(JOINED_GROUPS)
    fun myGroups(): Flow<EventResponse<MyGroupsResponse>>

    @Event(MEMBERS_GET_INVITES)
    suspend fun membersGetInvites(memberGetRequest: MembersGetInvitesRequest)

    @Event(MEMBERS_GET_INVITES)
    fun membersGetInvites(): Flow<EventResponse<MyGroupsResponse>>

    @Event(GROUPS_INFO)
    suspend fun groupInfo(groupInfoRequest: GroupInfoRequest)

    @Event(GROUPS_INFO)
    fun groupInfo(): Flow<EventResponse<GroupResponse>>

    /**
     * groupReport is bound to groups.update, the same name as updateGroup, and both Flows carry a
     * String response.
     */
    @Event(GROUPS_UPDATE)
    suspend fun groupReport(request: GroupReportRequest)

    @Event(GROUPS_UPDATE)
    fun groupReport(): Flow<EventResponse<String>>

    @Event(GROUPS_CREATE)
    suspend fun createGroup(createRequest: GroupCreateRequest)

    @Event(GROUPS_CREATE)
    fun createGroup(): Flow<EventResponse<CreateGroupResponse>>

    @Event(GROUPS_SEARCH)
    suspend fun searchGroup(groupSearchRequest: GroupSearchRequest)

    @Event(GROUPS_SEARCH)
    fun searchGroup(): Flow<EventResponse<DataPayload<List<SearchedGroupDto>>>>

    @Event(GROUPS_UPDATE)
    suspend fun updateGroup(extendedGroupModelDto: ExtendedGroupModelDto)

    @Event(GROUPS_UPDATE)
    fun updateGroup(): Flow<EventResponse<String>>

    /**
     * The request half takes Unit, so the call carries no request data of its own.
     */
    @Event(GROUPS_CATEGORY)
    suspend fun groupCategories(unit: Unit)

    @Event(GROUPS_CATEGORY)
    fun groupCategories(): Flow<EventResponse<List<GroupCategoryDto>>>

    @SuppressWarnings("ClassNaming")
    companion object {
        @Deprecated("")
        const val GROUPS_UPDATE = "groups.update"

        @Deprecated("")
        const val MEMBERS_CREATE = "members.create"

        @Deprecated("")
        const val MEMBERS_UPDATE = "members.update"

        @Deprecated("")
        const val MEMBERS_GET_INVITES = "members.get.invites"

        @Deprecated("")
        const val JOINED_GROUPS = "members.get.joinedgroups"

        @Deprecated("")
        const val GROUPS_INFO = "groups.info"

        @Deprecated("")
        const val GROUPS_SEARCH = "groups.search"

        // Categories use common.category, outside the groups. prefix that the other group
        // constants use.
        @Deprecated("")
        const val GROUPS_CATEGORY = "common.category"

        @Deprecated("")
        const val GROUPS_CREATE = "groups.create"

        @Deprecated("")
        const val MEMBERS_GET = "members.get"

        // Built by a template from MEMBERS_GET, giving members.get.groupmembers; changing
        // MEMBERS_GET changes this name too.
        @Deprecated("")
        const val GROUP_MEMBERS = "$MEMBERS_GET.groupmembers"

        // Built the same way, this gives members.get.pendingrequest.
        @Deprecated("")
        const val GROUP_MEMBER_PENDING_REQUEST = "$MEMBERS_GET.pendingrequest"
    }
}
