/*
 * Serializable body for leaving a group; actionType defaults to leaveGroup.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupLeaveRequest(
    val groupId: Long,
    val actionType: String = "leaveGroup",
    val appId: Long
)
