/*
 * Serializable request body for posts under one highlight; properties map to snake_case JSON keys,
 * with page sent as offset and type defaulting to "all".
 */
package app.dranevik.feature.highlight.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostByHighlightIdRequest(
    @SerialName("highlight_id") val highlightId: String,
    @SerialName("offset") val page: Int,
    @SerialName("limit") val limit: Int,
    @SerialName("type") val type: String = "all",
    @SerialName("user_account_id") val accountId: Long,
)
