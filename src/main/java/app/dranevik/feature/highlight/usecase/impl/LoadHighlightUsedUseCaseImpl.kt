/*
 * Fetches the highlights one account has used. The remote repository call runs inside the response
 * handler's proceedEvent on the IO dispatcher, and the resulting Try is mapped down to just its
 * highlights list.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import app.dranevik.feature.highlight.usecase.LoadHighlightUsedUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LoadHighlightUsedUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val responseHandler: ResponseHandler,
    private val remoteRepository: HighlightRemoteRepository,
) : LoadHighlightUsedUseCase {

    override suspend fun invoke(accountId: Long): Try<List<HighlightsInfoDto>> =
        withContext(dispatchers.IO) {
            responseHandler.proceedEvent {
                remoteRepository.loadUsedHighlights(accountId)
            }.map { it.highlights }
        }
}
