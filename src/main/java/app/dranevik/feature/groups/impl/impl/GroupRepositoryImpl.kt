/*
 * Sends group and membership requests over a socket and exposes each reply as a coroutine Flow.
 * Every method pairs a no-argument socket call, which supplies the response stream, with a
 * matching call that takes a request payload. The payload call runs in onStart, so a request goes
 * out only when a collector starts collecting, and again for each new collector. Nothing is sent
 * by just calling a method. flowOn moves the send and the upstream collection onto the IO
 * dispatcher, while results are still delivered in the collector's context.
 */
package app.dranevik.feature.groups.impl.impl

import app.dranevik.core.AppInfoSource
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.api.GroupSocketAPI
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
import app.dranevik.network.DataPayload
import app.dranevik.network.EventResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The socket supplies both halves of every exchange, the dispatchers provide the IO context, and
 * appInfoSource is used only to stamp the app id onto group info requests.
 */
class GroupRepositoryImpl  @Inject constructor(
    private val socket: GroupSocketAPI,
    private val dispatchers: CoroutineDispatchers,
    private val appInfoSource: AppInfoSource
) : GroupRepository {


    override fun info(groupId: Long): Flow<EventResponse<GroupResponse>> {
        // The request is built, and appId read, once per info call rather than per collection, so
        // collecting the same Flow twice sends identical requests.
        val groupInfoRequest = GroupInfoRequest(groupId = groupId, appId = appInfoSource.appId)
        return socket
            .groupInfo()
            .onStart {
                socket.groupInfo(groupInfoRequest)
            }
            .flowOn(dispatchers.IO)
    }

    override fun categories(): Flow<EventResponse<List<GroupCategoryDto>>> = socket
        .groupCategories()
        .onStart {
            // The category request carries no parameters, so Unit is passed as the payload.
            socket.groupCategories(Unit)
        }
        .flowOn(dispatchers.IO)

    override fun create(groupCreateRequest: GroupCreateRequest): Flow<EventResponse<CreateGroupResponse>> = socket
        .createGroup()
        .onStart {
            socket.createGroup(groupCreateRequest)
        }
        .flowOn(dispatchers.IO)

    override fun updateGroup(extendedGroupModelDto: ExtendedGroupModelDto): Flow<EventResponse<String>> = socket
        .updateGroup()
        .onStart {
            socket.updateGroup(extendedGroupModelDto)
        }
        .flowOn(dispatchers.IO)

    override fun myGroups(accountId: Long, limit: Int, page: Int, orderBy: List<String>): Flow<EventResponse<MyGroupsResponse>> {
        // accountId, limit, page and orderBy are passed through unchanged; paging values are not
        // checked here.
        val request = MyGroupsRequest(
            accountId = accountId,
            limit = limit,
            page = page,
            orderBy = orderBy
        )
        return socket
            .myGroups()
            .onStart {
                socket.myGroups(request)
            }
            .flowOn(dispatchers.IO)
    }

    /**
     * Search results arrive wrapped in DataPayload around the list, unlike the other
     * list-returning calls.
     */
    override fun searchGroup(groupSearchRequest: GroupSearchRequest): Flow<EventResponse<DataPayload<List<SearchedGroupDto>>>> = socket
        .searchGroup()
        .onStart {
            socket.searchGroup(groupSearchRequest)
        }
        .flowOn(dispatchers.IO)

    override fun groupMembers(memberGetRequest: MemberGetRequest): Flow<EventResponse<GroupMembersResponse>> = socket
        .groupMembers()
        .onStart {
            socket.groupMembers(memberGetRequest)
        }
        .flowOn(dispatchers.IO)

    override fun updateMember(memberUpdateRequest: MemberUpdateRequest): Flow<EventResponse<UpdateMemberResponse>> = socket
        .updateMember()
        .onStart {
            socket.updateMember(memberUpdateRequest)
        }
        .flowOn(dispatchers.IO)

    override fun createMember(memberCreateRequest: MemberCreateRequest): Flow<EventResponse<CreateMemberResponse>> = socket
        .createMember()
        .onStart {
            socket.createMember(memberCreateRequest)
        }
        .flowOn(dispatchers.IO)

    override fun groupReport(request: GroupReportRequest): Flow<EventResponse<String>> = socket
        .groupReport()
        .onStart {
            socket.groupReport(request)
        }
        .flowOn(dispatchers.IO)

    /**
     * Leaving a group uses the same response type as updateMember.
     */
    override fun groupLeave(request: GroupLeaveRequest): Flow<EventResponse<UpdateMemberResponse>> = socket
        .groupLeave()
        .onStart {
            socket.groupLeave(request)
        }
        .flowOn(dispatchers.IO)


    /**
     * This forwards to the socket's plural-named pending-requests pair, and its replies share the
     * GroupMembersResponse type with groupMembers and groupMembersList.
     */
    override fun groupMembersPendingRequest(request: GroupMemberPendingRequest): Flow<EventResponse<GroupMembersResponse>> = socket
        .groupMembersPendingRequests()
        .onStart {
            socket.groupMembersPendingRequests(request)
        }
        .flowOn(dispatchers.IO)

    override fun groupMembersList(request: GroupMemberListRequest): Flow<EventResponse<GroupMembersResponse>> = socket
        .groupMembersList()
        .onStart {
            socket.groupMembersList(request)
        }
        .flowOn(dispatchers.IO)

    override fun membersGetInvites(
        accountId: Long,
        limit: Int,
        page: Int,
        orderBy: List<String>
    ): Flow<EventResponse<MyGroupsResponse>> {
        // Builds its request from the same four arguments as myGroups, and the reply is also a
        // MyGroupsResponse, but it goes through the separate invites request type and socket call.
        val request = MembersGetInvitesRequest(
            accountId = accountId,
            limit = limit,
            page = page,
            orderBy = orderBy
        )
        return socket
            .membersGetInvites()
            .onStart {
                socket.membersGetInvites(request)
            }
            .flowOn(dispatchers.IO)
    }

}
