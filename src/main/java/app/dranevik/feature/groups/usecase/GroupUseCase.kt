/*
 * Declares each group action as its own single-method interface with an invoke operator. A caller
 * injects only the action it needs and calls it like a function. Every action returns a Try, and
 * the implementations are bound to these interfaces in the singleton Dagger module. The member and
 * invite results reuse the domain GroupMembers and MyGroups models, imported under aliases because
 * these interfaces share those names.
 */
package app.dranevik.feature.groups.usecase

import app.dranevik.feature.groups.api.network.request.GroupCreateRequest
import app.dranevik.feature.groups.api.network.request.GroupLeaveRequest
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.feature.groups.api.network.request.GroupReportRequest
import app.dranevik.feature.groups.api.network.request.GroupSearchRequest
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberGetRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.api.network.response.ExtendedGroupModelDto
import app.dranevik.feature.groups.model.CreateGroup
import app.dranevik.feature.groups.model.Group
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.feature.groups.model.SearchedGroup
import app.dranevik.network.DataPayload
import app.dranevik.network.Try
import app.dranevik.feature.groups.model.CreateMember as CreateMemberModel
import app.dranevik.feature.groups.model.GroupMembers as GroupMembersModel
import app.dranevik.feature.groups.model.MyGroups as MyGroupsModel
import app.dranevik.feature.groups.model.UpdateMember as UpdateMemberModel

/**
 * The group actions, one interface each. MyGroups and MembersGetInvites are for the signed-in
 * account.
 */
interface GroupUseCase {
    interface Categories {
        suspend operator fun invoke(): Try<List<GroupCategory>>
    }

    interface Create {
        suspend operator fun invoke(createGroupRequest: GroupCreateRequest): Try<CreateGroup>
    }

    interface CreateMember {
        suspend operator fun invoke(memberCreateRequest: MemberCreateRequest): Try<CreateMemberModel>
    }

    interface Info {
        suspend operator fun invoke(groupId: Long): Try<Group>
    }

    /**
     * Leaving a group yields the same UpdateMember result as updating a member.
     */
    interface Leave {
        suspend operator fun invoke(request: GroupLeaveRequest): Try<UpdateMemberModel>
    }

    /**
     * GroupMemberList, GroupMemberPending and GroupMembers share one result model but take
     * different requests.
     */
    interface GroupMemberList {
        suspend operator fun invoke(request: GroupMemberListRequest): Try<GroupMembersModel>
    }

    interface GroupMemberPending {
        suspend operator fun invoke(request: GroupMemberPendingRequest): Try<GroupMembersModel>
    }

    interface GroupMembers {
        suspend operator fun invoke(memberGetRequest: MemberGetRequest): Try<GroupMembersModel>
    }

    /**
     * Report and UpdateGroup return a bare String in the Try rather than a model.
     */
    interface Report {
        suspend operator fun invoke(request: GroupReportRequest): Try<String>
    }

    interface MembersGetInvites {
        suspend operator fun invoke(limit: Int, page: Int, orderBy: List<String>): Try<MyGroupsModel>
    }

    /**
     * page is 1-based: MyGroupsPagingSource passes offset / limit + 1 together with an empty
     * orderBy.
     */
    interface MyGroups {
        suspend operator fun invoke(limit: Int, page: Int, orderBy: List<String>): Try<MyGroupsModel>
    }

    /**
     * The only action whose result keeps the network DataPayload wrapper around its list.
     */
    interface SearchGroup {
        suspend operator fun invoke(groupSearchRequest: GroupSearchRequest): Try<DataPayload<List<SearchedGroup>>>
    }

    /**
     * Takes the network DTO itself, not a domain model or request type.
     */
    interface UpdateGroup {
        suspend operator fun invoke(extendedGroupModelDto: ExtendedGroupModelDto): Try<String>
    }

    interface UpdateMember {
        suspend operator fun invoke(memberUpdateRequest: MemberUpdateRequest): Try<UpdateMemberModel>
    }
}
