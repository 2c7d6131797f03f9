/*
 * Fetches one page of portal apps. On the IO dispatcher it sends the request through the
 * repository and takes only the first response. It rejects an error or a missing payload and maps
 * the payload's DTO to PortalData.
 */
package app.dranevik.portal.usecase

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.portal.repository.PortalRepository
import app.dranevik.portal.socket.request.PortalRequest
import app.dranevik.portal.socket.response.PortalData
import app.dranevik.portal.usecase.mapper.PortalDataMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class PortalUseCaseImpl @Inject constructor(
    private val repository: PortalRepository,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: PortalDataMapper,
) : PortalUseCase {

    /**
     * Sends the request and waits for the first answer on the portal event.
     */
    override suspend fun loadPortal(request: PortalRequest): PortalData = withContext(dispatchers.io) {
        // first() suspends until the repository emits, then stops collecting. A flow that
        // completes without emitting makes it throw NoSuchElementException.
        val response = repository.portalConfiguration(request).first()
        val payload = response.payload
        // The exception message is the server's message and may be null.
        if (response.error || payload == null) throw IllegalStateException(response.message)
        mapper(payload.portalDataDto)
    }
}
