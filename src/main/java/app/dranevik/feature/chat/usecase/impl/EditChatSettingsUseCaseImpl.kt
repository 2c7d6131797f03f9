/*
 * Sends an edited chat-settings request to the remote message repository on the IO dispatcher and
 * returns the Try built by the response handler, passing the request through unchanged.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.api.network.response.EditChatSettingsData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EditChatSettingsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.EditChatSettings {

    /**
     * withContext suspends the caller until the block finishes, then hands back the block's value
     * on the caller's original dispatcher.
     */
    override suspend fun invoke(editChatSettingsRequest: EditChatSettingsRequest): Try<EditChatSettingsData> =
        withContext(dispatchers.IO) {
            // The repository call is wrapped in a lambda, so it runs only when proceedEvent
            // invokes it, and proceedEvent's Try becomes this method's result.
            responseHandler.proceedEvent { remoteRepository.editChatSettings(editChatSettingsRequest) }
        }
}
