/*
 * Holds a member's account details decoded from a response; each field accepts JSON null.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class MemberUserInfoDto(
    val accountId: Long?,
    val userName: String?,
    val email: String?
)
