/*
 * Serializable paged query for a group's members, defaulting to type user, 30 per page, first
 * page.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberListRequest(
    val groupId: Long,
    val type: String = "user",
    val limit: Int = 30,
    val page: Int = 1,
    @SerialName("searchtext")
    val searchText: String = ""
)
