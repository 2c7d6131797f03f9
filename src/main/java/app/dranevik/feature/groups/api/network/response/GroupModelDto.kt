/*
 * Holds one group membership record decoded from a network response with kotlinx.serialization,
 * pairing member, account and group ids with group and user display fields.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

/**
 * Only the three ids are non-null, so a JSON null in any of them fails decoding; every other field
 * accepts null.
 */
@Serializable
data class GroupModelDto(
    val memberId: Long,
    val accountId: Long,
    val groupId: Long,
    val memberRole: String?,
    val status: String?,
    val joinedDate: String?,
    val groupTitle: String?,
    val groupCode: String?,
    val isGroupCode: Boolean?,
    val groupSubTitle: String?,
    val groupTagline: String?,
    val groupImage: String?,
    val userName: String?,
    val userShortDesc: String?,
    val userImage: String?,
    val membersCount: Int?
)
