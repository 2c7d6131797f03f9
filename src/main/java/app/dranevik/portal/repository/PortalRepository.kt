/*
 * Contract for portal configuration: a request goes in, and a Flow of EventResponse-wrapped
 * responses comes out.
 */
package app.dranevik.portal.repository

import app.dranevik.network.EventResponse
import app.dranevik.portal.socket.request.PortalRequest
import app.dranevik.portal.socket.response.PortalResponse

import kotlinx.coroutines.flow.Flow

interface PortalRepository {
    fun portalConfiguration(request: PortalRequest): Flow<EventResponse<PortalResponse>>
}
