/*
 * Holds one group member decoded via kotlinx.serialization; every field accepts JSON null.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberDto(
    val memberId: Long?,
    val memberRole: String?,
    val userInfo: MemberUserInfoDto?
)
