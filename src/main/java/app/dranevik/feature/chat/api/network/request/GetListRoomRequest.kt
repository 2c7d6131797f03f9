package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for one page of the room list; text filters rooms by name, isGroupUpdate marks a refresh
 * asked for after a group change.
 */
@Serializable
data class GetListRoomRequest(
    @SerialName("is_message") val isMessage: Boolean = true,
    @SerialName("offset") val page: Int,
    @SerialName("limit") val limit: Int,
    @SerialName("searchtext") val text: String,
    @SerialName("is_group_update") val isGroupUpdate: Boolean = false
)
