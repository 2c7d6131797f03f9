/*
 * Result of adding a member: the new member id, which may be absent.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateMemberResponse(
    val memberId: Long? = null
)
