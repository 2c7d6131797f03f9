package app.dranevik.portal.usecase

import app.dranevik.portal.socket.request.PortalRequest
import app.dranevik.portal.socket.response.PortalData

/**
 * Pages through the community apps of the portal.
 */
interface PortalUseCase {
    /**
     * One page of apps; throws when the server answers with an error.
     */
    suspend fun loadPortal(request: PortalRequest): PortalData
}
