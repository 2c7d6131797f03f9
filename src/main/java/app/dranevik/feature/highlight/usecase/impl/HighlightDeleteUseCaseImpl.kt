/*
 * Deletes one highlight on the server by its id, following the same pattern as the create use
 * case. The work moves to the IO dispatcher, the id goes as given to deleteHighlightById, and
 * proceedEvent wraps the result in a Try.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.response.HighlightDeletePayload
import app.dranevik.feature.highlight.usecase.HighlightDeleteUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class HighlightDeleteUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: HighlightRemoteRepository,
) : HighlightDeleteUseCase {

    /**
     * highlightId is not checked here. An empty or unknown id is sent to the repository as it is,
     * and the caller receives whatever proceedEvent returns.
     */
    override suspend fun invoke(highlightId: String): Try<HighlightDeletePayload> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent { remoteRepository.deleteHighlightById(highlightId) }
        }
}
