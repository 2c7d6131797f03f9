/*
 * Creates a highlight on the server as a suspending call. The request is passed unchanged to
 * HighlightRemoteRepository.highlightCreate, and ResponseHandler.proceedEvent turns the outcome
 * into a Try for the caller.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.request.HighlightCreateRequest
import app.dranevik.feature.highlight.api.network.response.HighlightCreatePayload
import app.dranevik.feature.highlight.usecase.HighlightCreateUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try

import javax.inject.Inject

import kotlinx.coroutines.withContext

class HighlightCreateUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: HighlightRemoteRepository,
) : HighlightCreateUseCase {

    override suspend fun invoke(request: HighlightCreateRequest): Try<HighlightCreatePayload> =
        withContext(dispatchers.io) {
            responseHandler.proceedEvent { remoteRepository.highlightCreate(request) }
        }
}
