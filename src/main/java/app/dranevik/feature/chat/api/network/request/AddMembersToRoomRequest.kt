/*
 * Serializable body listing the accounts to add to a room, all under one role.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class AddMembersToRoomRequest(
    val accountIds: List<Long>, val roomId: String, val role: String
)
