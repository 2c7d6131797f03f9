/*
 * Declares a suspend search for user chat suggestions that returns the response directly rather
 * than wrapped in Try.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestionSearchResponse

interface UserChatSuggestionUseCase {
    suspend operator fun invoke(
            request: UserChatSuggestionSearchRequest
        ): UserChatSuggestionSearchResponse
}
