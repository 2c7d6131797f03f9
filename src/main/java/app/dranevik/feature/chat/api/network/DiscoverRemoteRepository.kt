/*
 * Declares the remote search for user chat suggestions.
 */
package app.dranevik.feature.chat.api.network

import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestionSearchResponse
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.Flow

interface DiscoverRemoteRepository {
    /**
     * Both suspends and returns a Flow, so callers await the call before collecting EventResponse
     * results from it.
     */
    suspend fun userChatSuggestionSearch(request: UserChatSuggestionSearchRequest): Flow<EventResponse<UserChatSuggestionSearchResponse>>
}
