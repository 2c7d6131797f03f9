/*
 * Fetches an external media key string for a category, content item and tap session from the
 * remote repository, running the request on the IO dispatcher and returning it as a Try.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository
import app.dranevik.feature.media.center.usecase.mapper.ExternalMediaKeyUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ExternalMediaKeyUseCaseImpl @Inject constructor(
    private val repository: MediaCenterRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers
) : ExternalMediaKeyUseCase {
    override suspend fun invoke(categoryId: Long, contentId: Long, tapSessionId: Long): Try<String> {
        return withContext(dispatchers.IO) {
            // The three ids go to the repository in the order they arrive, and no mapper runs
            // afterward, so the Try comes straight from proceedEvent.
            responseHandler.proceedEvent { repository.externalKey(categoryId, contentId, tapSessionId) }
        }
    }
}
