/*
 * Result of updating a member: the member id, possibly absent.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMemberResponse(
    val memberId: Long? = null
)
