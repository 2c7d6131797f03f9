/*
 * Serializable request describing one page of a group's members; every field except groupId has a
 * default.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberPendingRequest(
    val groupId: Long,
    val type: String = "user",
    val limit: Int = 30,
    val page: Int = 1,
    val searchtext: String = ""
)
