/*
 * Converts one member record from a members-list response into GroupMemberModel by copying eleven
 * fields by name, with no defaults or conversions. GroupMembersMapper applies it to each entry of
 * a page.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.GroupMemberModelDto
import app.dranevik.feature.groups.model.GroupMemberModel

import javax.inject.Inject

class GroupMemberMapper @Inject constructor() : SingleMapper<GroupMemberModelDto, GroupMemberModel> {

    /**
     * Null values in the DTO pass through unchanged.
     */
    override fun invoke(from: GroupMemberModelDto) = with(from) {
        GroupMemberModel(
            memberId = memberId,
            accountId = accountId,
            groupId = groupId,
            memberRole = memberRole,
            status = status,
            joinedDate = joinedDate,
            userName = userName,
            socketStatus = socketStatus,
            userShortDesc = userShortDesc,
            userImage = userImage,
            handle = handle
        )
    }
}
