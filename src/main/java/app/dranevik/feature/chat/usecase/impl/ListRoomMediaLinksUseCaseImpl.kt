/*
 * Mirrors the media-link use case for a single room: a GetListRoomMediaLinksRequest goes to
 * MessageRemoteRepository.getRoomMediaLinks, runs on the IO dispatcher and is wrapped by
 * ResponseHandler.proceedEvent, yielding the same Try<ListMediaLinksData> result type.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.GetListRoomMediaLinksRequest
import app.dranevik.feature.chat.api.network.response.ListMediaLinksData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

public class ListRoomMediaLinksUseCaseImpl @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val responseHandler: ResponseHandler,
  internal val remoteRepository: MessageRemoteRepository
) : MessageUseCases.ListRoomMediaLinks {

    override suspend operator fun invoke(
        listMediaLinksRequest: GetListRoomMediaLinksRequest
    ): Try<ListMediaLinksData> {
        return withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
              // The parameter named listMediaLinksRequest carries the room request type, and it
              // reaches the repository unmodified.
              remoteRepository.getRoomMediaLinks(listMediaLinksRequest)
            }
        }
    }
}
