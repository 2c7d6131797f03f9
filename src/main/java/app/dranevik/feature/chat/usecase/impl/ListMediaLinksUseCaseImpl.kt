/*
 * Fetches media links for a GetListMediaLinksRequest by delegating to
 * MessageRemoteRepository.getListMediaLinks, running that call on the IO dispatcher and routing it
 * through ResponseHandler.proceedEvent so the caller receives a Try<ListMediaLinksData>.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.chat.api.network.MessageRemoteRepository
import app.dranevik.feature.chat.api.network.request.GetListMediaLinksRequest
import app.dranevik.feature.chat.api.network.response.ListMediaLinksData
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

public class ListMediaLinksUseCaseImpl @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val responseHandler: ResponseHandler,
  internal val remoteRepository: MessageRemoteRepository
) : MessageUseCases.ListMediaLinks {

    override suspend operator fun invoke(
        listMediaLinksRequest: GetListMediaLinksRequest
    ): Try<ListMediaLinksData> {
        // withContext moves the repository call onto dispatchers.IO and resumes the caller on its
        // own context once the result is ready.
        return withContext(dispatchers.IO) {
            // The repository call is handed over as a lambda, so proceedEvent controls invoking it
            // and turning its outcome into the Try.
            responseHandler.proceedEvent {
              remoteRepository.getListMediaLinks(listMediaLinksRequest)
            }
        }
    }
}
