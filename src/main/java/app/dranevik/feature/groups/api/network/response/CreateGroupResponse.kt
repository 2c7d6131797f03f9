/*
 * Result of creating a group: a group id and chat room id, both optional.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateGroupResponse(
    val groupId: Long? = null,
    val chatRoomId: String? = null
)
