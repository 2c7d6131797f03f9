/*
 * Pairs a suspend sender for the user chat suggestion search with a flow on the same event string,
 * and that flow is the only place the search results can be observed.
 */
package app.dranevik.feature.chat.impl.network.api

import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestionSearchResponse
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.Flow

interface DiscoverAPI {
    @Event("app.user.chat.suggestion.search")
    suspend fun userChatSuggestionSearch(request: UserChatSuggestionSearchRequest)

    /**
     * Get Search suggestions
     */
    @Event("app.user.chat.suggestion.search")
    fun userChatSuggestionSearch(): Flow<EventResponse<UserChatSuggestionSearchResponse>>
}
