/*
 * Holds one group member's network response record: member, account and group ids plus optional
 * profile details.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization's default settings require every key in the
 * input, nullable ones included.
 */
@Serializable
data class GroupMemberModelDto(
    val memberId: Long,
    val accountId: Long,
    val groupId: Long,
    val memberRole: String,
    val status: String,
    val joinedDate: String,
    val userName: String?,
    val socketStatus: String?,
    val userShortDesc: String?,
    val userImage: String?,
    val handle: String?
) {

}
