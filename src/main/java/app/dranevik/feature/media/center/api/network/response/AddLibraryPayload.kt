package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Read only for its status; the fields are what the server echoes back.
 */
@Serializable
data class AddLibraryPayload(
    @SerialName("channel_id") val channelId: String? = null,
    @SerialName("content_id") val contentId: String? = null,
    val type: String? = null
)
