/*
 * Fetches the details of one highlight by its id. The work runs on the IO dispatcher, the remote
 * repository makes the request, and the response handler wraps the outcome into a Try that is
 * returned to the suspended caller.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.response.HighlightInfoResponse
import app.dranevik.feature.highlight.usecase.HighlightInfoUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class HighlightInfoUseCaseImpl @Inject constructor(
    private val repository: HighlightRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers
) : HighlightInfoUseCase {
    override suspend operator fun invoke(highlightId: String): Try<HighlightInfoResponse> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                // The id is passed on unchanged; nothing here checks it for blank or empty values.
                repository.highlightInfo(highlightId = highlightId)
            }
        }
}
