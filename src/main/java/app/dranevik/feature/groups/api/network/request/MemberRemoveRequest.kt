/*
 * Serializable request with an optional group id and an action type that defaults to "leaveGroup".
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MemberRemoveRequest(
    val groupId: Long? = null,
    val actionType: String = "leaveGroup"
)
