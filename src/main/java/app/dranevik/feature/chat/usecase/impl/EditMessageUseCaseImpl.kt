/*
 * Submits a message edit to the remote message repository, running the call on the IO dispatcher
 * and returning the Try that the response handler produces for it.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.EditMessageRequest
import app.dranevik.feature.chat.api.network.response.EditMessageData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EditMessageUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.Edit {

    /**
     * The request reaches the repository as given, with no checks or changes here.
     */
    override suspend fun invoke(request: EditMessageRequest): Try<EditMessageData> =
        withContext(dispatchers.IO) {
            // Passing a lambda instead of the call's result lets the repository call run inside
            // proceedEvent, which turns its outcome into the returned Try.
            responseHandler.proceedEvent { remoteRepository.editMessage(request) }
        }
}
