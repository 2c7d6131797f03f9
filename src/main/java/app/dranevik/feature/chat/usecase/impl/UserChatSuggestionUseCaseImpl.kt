/*
 * Fetches chat suggestions for a search request on the IO dispatcher, taking only the first value
 * that the repository's flow emits.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository
import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestionSearchResponse
import app.dranevik.feature.chat.usecase.UserChatSuggestionUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UserChatSuggestionUseCaseImpl @Inject constructor(
    private val repository: DiscoverRemoteRepository, private val dispatchers: CoroutineDispatchers
) : UserChatSuggestionUseCase {

    override suspend fun invoke(request: UserChatSuggestionSearchRequest): UserChatSuggestionSearchResponse =
        withContext(dispatchers.IO) {
            // first() suspends until the flow emits once, then stops collecting, and throws if the
            // flow completes without emitting. A null payload becomes an empty default response,
            // so the result is never null.
            repository.userChatSuggestionSearch(request).first().payload ?: UserChatSuggestionSearchResponse()
        }
}
