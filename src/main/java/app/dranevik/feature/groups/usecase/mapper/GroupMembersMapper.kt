/*
 * Converts a members-list response into GroupMembers, mapping each entry through GroupMemberMapper
 * and keeping their order.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.GroupMembersResponse
import app.dranevik.feature.groups.model.GroupMembers

import javax.inject.Inject

class GroupMembersMapper @Inject constructor(

    private val memberMapper: GroupMemberMapper,

    ) : SingleMapper<GroupMembersResponse, GroupMembers> {
    /**
     * totalRecords is copied from the response rather than computed from data.size, so the two
     * values can differ.
     */
    override fun invoke(from: GroupMembersResponse) = with(from) {
        GroupMembers(
            data = data.map(memberMapper::invoke),
            totalRecords = totalRecords
        )
    }
}
