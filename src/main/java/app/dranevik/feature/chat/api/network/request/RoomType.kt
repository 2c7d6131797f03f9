/*
 * Lists the chat room kinds. kotlinx.serialization reads and writes each one as its SerialName
 * string, not as the constant name.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RoomType {
    @SerialName("individual")
    INDIVIDUAL,

    @SerialName("group")
    GROUP,

    @SerialName("broadcast")
    BROADCAST,

    @SerialName("individual_group")
    INDIVIDUAL_GROUP
}
