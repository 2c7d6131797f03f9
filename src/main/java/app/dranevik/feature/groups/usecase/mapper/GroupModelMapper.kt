/*
 * Converts one entry of the user's group list into GroupModel by copying fields by name.
 * MyGroupsMapper applies it to each entry of its response.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.GroupModelDto
import app.dranevik.feature.groups.model.GroupModel

import javax.inject.Inject

class GroupModelMapper @Inject constructor() : SingleMapper<GroupModelDto, GroupModel> {

    /**
     * The only default is for memberRole: a null role becomes "member", so a DTO with memberRole
     * null and status set maps to memberRole "member". The DTO's status field is renamed to
     * memberStatus in the model. All other values, including nulls, pass through unchanged.
     */
    override fun invoke(from: GroupModelDto) = with(from) {
        GroupModel(
            memberId = memberId,
            accountId = accountId,
            groupId = groupId,
            memberRole = memberRole ?: "member",
            memberStatus = status,
            joinedDate = joinedDate,
            groupTitle = groupTitle,
            groupCode = groupCode,
            isGroupCode = isGroupCode,
            groupSubTitle = groupSubTitle,
            groupTagline = groupTagline,
            groupImage = groupImage,
            userName = userName,
            userShortDesc = userShortDesc,
            userImage = userImage,
            membersCount = membersCount
        )
    }
}
