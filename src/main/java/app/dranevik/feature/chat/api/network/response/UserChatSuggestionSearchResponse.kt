/*
 * Decoded chat suggestion search result: a count and a suggestion list.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so missing keys decode without error.
 */
@Serializable
data class UserChatSuggestionSearchResponse(
    @SerialName("count") val count: Int? = null,
    @SerialName("data") val data: List<UserChatSuggestion>? = null
)
