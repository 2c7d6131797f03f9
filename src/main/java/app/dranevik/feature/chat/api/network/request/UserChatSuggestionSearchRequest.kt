/*
 * Paged search request whose JSON keys are the property names as written, including the lowercase
 * searchtext.
 */
package app.dranevik.feature.chat.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class UserChatSuggestionSearchRequest(
    val page: Int,
    val limit: Int,
    val searchtext: String
)
