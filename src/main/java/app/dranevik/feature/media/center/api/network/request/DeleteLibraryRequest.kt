/*
 * Serializable payload; only channelId is renamed, to channel_id, while the other fields serialize
 * under their property names.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteLibraryRequest(
    val accountId: Long,
    val appId: Int,
    val type: String,
    val isActive: Boolean,
    @SerialName("channel_id") val channelId: String
)
