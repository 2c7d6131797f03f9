/*
 * Sends an edit of an existing highlight to the server. The result comes back as
 * Try<HighlightCreatePayload>, the same payload type the create use case returns, so callers can
 * handle a created or an edited highlight the same way.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.request.HighlightEditRequest
import app.dranevik.feature.highlight.api.network.response.HighlightCreatePayload
import app.dranevik.feature.highlight.usecase.HighlightEditUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class HighlightEditUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val repository: HighlightRemoteRepository
) : HighlightEditUseCase {

    override suspend fun invoke(request: HighlightEditRequest): Try<HighlightCreatePayload> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                repository.highlightEdit(request)
            }
        }
}
