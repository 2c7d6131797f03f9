/*
 * Sends a remove-reaction request on the IO dispatcher and returns whatever the response handler
 * makes of the repository call, with the Try payload type left open.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.RemoveReactionRequest
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RemoveReactionUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.RemoveReaction {

    override suspend fun invoke(removeReactionRequest: RemoveReactionRequest): Try<*> =
        withContext(dispatchers.IO) {
            // The handler's result is returned as is, not mapped, unlike
            // RemoveReactionsByMessageIdImpl, which maps it to ReactionRemove.
            responseHandler.proceedEvent { remoteRepository.removeReaction(removeReactionRequest) }
        }
}
