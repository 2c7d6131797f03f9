/*
 * Models a channel-view detail response for kotlinx.serialization decoding.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null, but contents becomes an empty list; JSON "completed" fills
 * mediaCompleted.
 */
@Serializable
data class ChannelViewDetailPayload(
    val mediaType: String? = null,
    val mediaTypeTitle: String? = null,
    val contents: List<Content>? = listOf(),
    @SerialName("completed")
    val mediaCompleted: Completed? = null,
    val link: Link? = null
)
