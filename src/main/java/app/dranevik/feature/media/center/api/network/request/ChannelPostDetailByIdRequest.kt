/*
 * Holds content, account and app identifiers for kotlinx serialization, with contentId written
 * under the key content_id and the others under their property names.
 */
package app.dranevik.feature.media.center.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelPostDetailByIdRequest(
    @SerialName("content_id")
    val contentId: String,
    val accountId: Long,
    val appId: Long
)
