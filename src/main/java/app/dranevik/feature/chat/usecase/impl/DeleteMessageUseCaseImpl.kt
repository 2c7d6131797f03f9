/*
 * Deletes a message by passing the request to the remote repository on the io dispatcher. The call
 * goes through responseHandler.proceedEvent, and that Try is returned with no mapping. Its success
 * value is Unit, so the result carries no payload.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.DeleteMessageRequest
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class DeleteMessageUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.DeleteMessage {

    override suspend fun invoke(deleteMessageRequest: DeleteMessageRequest): Try<Unit> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                remoteRepository.deleteMessage(deleteMessageRequest)
            }
        }
}
