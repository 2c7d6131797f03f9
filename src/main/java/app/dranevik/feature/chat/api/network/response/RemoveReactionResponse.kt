package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

/**
 * Ids of the removed reaction under "data"; pushed to every member of the room.
 */
@Serializable
data class RemoveReactionResponse(
    val data: Data? = null
)
