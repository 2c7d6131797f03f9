package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

/**
 * One page of a group's members, with the number of members on all pages.
 */
@Serializable
data class GroupMembersResponse(
    val data: List<GroupMemberModelDto> = emptyList(),
    val totalRecords: Int? = null
)
