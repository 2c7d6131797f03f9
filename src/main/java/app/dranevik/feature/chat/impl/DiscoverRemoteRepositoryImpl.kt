/*
 * Turns the chat-suggestion search into an event stream. Collecting the returned flow first sends
 * the request, then yields what DiscoverAPI's parameterless userChatSuggestionSearch stream emits.
 * Nothing runs until a collector starts, and both steps run on the IO dispatcher.
 */
package app.dranevik.feature.chat.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository
import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestionSearchResponse
import app.dranevik.feature.chat.impl.network.api.DiscoverAPI
import app.dranevik.network.EventResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DiscoverRemoteRepositoryImpl @Inject constructor(
    private val discoverAPI: DiscoverAPI,
    private val dispatchers: CoroutineDispatchers,
) : DiscoverRemoteRepository {
    override suspend fun userChatSuggestionSearch(request: UserChatSuggestionSearchRequest): Flow<EventResponse<UserChatSuggestionSearchResponse>> {
        // onStart fires before the upstream stream is collected, so each new collector sends the
        // request again before it subscribes. The send call's result is dropped.
        return discoverAPI.userChatSuggestionSearch().onStart {
            discoverAPI.userChatSuggestionSearch(request)
        }.flowOn(dispatchers.io)
    }
}
