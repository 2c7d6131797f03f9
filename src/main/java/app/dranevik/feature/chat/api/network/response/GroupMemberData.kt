package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

/**
 * One page of a room's participants.
 */
@Serializable
data class GroupMemberData(
    val list: List<GroupMember>? = null,
    val totalListCount: Int? = null
)
