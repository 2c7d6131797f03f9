/*
 * Declares the group operations the feature layer calls, each returning a Flow of EventResponse
 * rather than a direct result, so results arrive only by collecting that Flow. Every operation has
 * a counterpart in GroupSocketAPI with the same response type. Most take a ready request object,
 * while info, membersGetInvites and myGroups take raw ids and paging values instead.
 */
package app.dranevik.feature.groups.api

import app.dranevik.feature.groups.api.network.request.GroupCreateRequest
import app.dranevik.feature.groups.api.network.request.GroupLeaveRequest
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.feature.groups.api.network.request.GroupReportRequest
import app.dranevik.feature.groups.api.network.request.GroupSearchRequest
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberGetRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.api.network.response.CreateGroupResponse
import app.dranevik.feature.groups.api.network.response.CreateMemberResponse
import app.dranevik.feature.groups.api.network.response.ExtendedGroupModelDto
import app.dranevik.feature.groups.api.network.response.GroupCategoryDto
import app.dranevik.feature.groups.api.network.response.GroupMembersResponse
import app.dranevik.feature.groups.api.network.response.GroupResponse
import app.dranevik.feature.groups.api.network.response.MyGroupsResponse
import app.dranevik.feature.groups.api.network.response.SearchedGroupDto
import app.dranevik.feature.groups.api.network.response.UpdateMemberResponse
import app.dranevik.network.DataPayload
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface GroupRepository {

    fun categories(): Flow<EventResponse<List<GroupCategoryDto>>>

    fun create(groupCreateRequest: GroupCreateRequest): Flow<EventResponse<CreateGroupResponse>>

    fun createMember(memberCreateRequest: MemberCreateRequest): Flow<EventResponse<CreateMemberResponse>>

    /**
     * Leaving a group returns UpdateMemberResponse, the same type as updateMember; in
     * GroupSocketAPI both are bound to members.update.
     */
    fun groupLeave(request: GroupLeaveRequest): Flow<EventResponse<UpdateMemberResponse>>

    /**
     * groupMembers, groupMembersList and groupMembersPendingRequest all share the
     * GroupMembersResponse type and differ only in the request each takes.
     */
    fun groupMembers(memberGetRequest: MemberGetRequest): Flow<EventResponse<GroupMembersResponse>>

    fun groupMembersList(request: GroupMemberListRequest): Flow<EventResponse<GroupMembersResponse>>

    fun groupMembersPendingRequest(request: GroupMemberPendingRequest): Flow<EventResponse<GroupMembersResponse>>

    /**
     * groupReport and updateGroup both return a plain String response rather than a model.
     */
    fun groupReport(request: GroupReportRequest): Flow<EventResponse<String>>

    fun info(groupId: Long): Flow<EventResponse<GroupResponse>>

    /**
     * membersGetInvites and myGroups take the same account id, limit, page and orderBy parameters
     * and return the same MyGroupsResponse type.
     */
    fun membersGetInvites(accountId: Long, limit: Int, page: Int, orderBy: List<String>): Flow<EventResponse<MyGroupsResponse>>

    fun myGroups(accountId: Long, limit: Int, page: Int, orderBy: List<String>): Flow<EventResponse<MyGroupsResponse>>

    /**
     * Search results are wrapped in a DataPayload around the list of SearchedGroupDto.
     */
    fun searchGroup(groupSearchRequest: GroupSearchRequest): Flow<EventResponse<DataPayload<List<SearchedGroupDto>>>>

    fun updateGroup(extendedGroupModelDto: ExtendedGroupModelDto): Flow<EventResponse<String>>

    fun updateMember(memberUpdateRequest: MemberUpdateRequest): Flow<EventResponse<UpdateMemberResponse>>
}
