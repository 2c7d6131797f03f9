/*
 * Applies room-settings changes by forwarding the request to the remote message repository on the
 * IO dispatcher and returning the Try from the response handler.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.EditRoomSettingsRequest
import app.dranevik.feature.chat.api.network.response.EditRoomSettingsData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EditRoomSettingsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository
) : MessageUseCases.EditRoomSettings {

    /**
     * The body runs under withContext on the IO dispatcher, and the value the block yields is
     * returned to the caller once it completes.
     */
    override suspend fun invoke(editRoomSettingsRequest: EditRoomSettingsRequest): Try<EditRoomSettingsData> =
        withContext(dispatchers.IO) {
            // The lambda defers the repository call to proceedEvent, whose Try result is returned
            // without further mapping.
            responseHandler.proceedEvent { remoteRepository.editRoomSettings(editRoomSettingsRequest) }
        }
}
