/*
 * Sends a read receipt of the given type for a list of message ids in one room, and returns the
 * outcome as a Try of ReadReceiptModel. The repository call is wrapped in
 * responseHandler.proceedEvent, whose return value is the result.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.ReceiptType
import app.dranevik.feature.chat.api.network.response.ReadReceiptModel
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ReadReceiptUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: MessageRemoteRepository,
) : MessageUseCases.ReadReceipt {
    override suspend operator fun invoke(
        messageIdList: List<String>,
        roomId: String,
        receiptType: ReceiptType
    ): Try<ReadReceiptModel> = withContext(dispatchers.IO) {
        // The whole proceedEvent call sits inside withContext, so the handler's own work also runs
        // on the IO dispatcher, not only the network call.
        responseHandler.proceedEvent {
            remoteRepository.readReceipt(
                messageIdList = messageIdList,
                roomId = roomId,
                receiptType = receiptType,
            )
        }
    }

}
