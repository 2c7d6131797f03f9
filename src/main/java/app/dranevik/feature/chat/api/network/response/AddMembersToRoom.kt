/*
 * Serializable record of account ids, a room id and a role, where each field accepts an explicit
 * JSON null.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class AddMembersToRoom(
    val accountIds: List<Long>?,
    val roomId: String?,
    val role: String?
)
