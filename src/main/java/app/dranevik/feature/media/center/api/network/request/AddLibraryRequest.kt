/*
 * JSON request body for adding a library entry; the content id may be null.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only channel_id and content_id use snake_case keys; the other keys match their property names.
 */
@Serializable
data class AddLibraryRequest(
    val accountId: Long,
    val appId: Long,
    val type: String,
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("content_id")
    val contentId: String?,
    val isFavorites: Boolean,
)
