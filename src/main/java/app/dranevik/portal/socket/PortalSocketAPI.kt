/*
 * Socket contract for portal configuration where both overloads share the PORTAL event: one
 * returns a Flow of responses, the other suspends and takes a request.
 */
package app.dranevik.portal.socket

import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import app.dranevik.portal.socket.request.PortalRequest
import app.dranevik.portal.socket.response.PortalResponse

import kotlinx.coroutines.flow.Flow

interface PortalSocketAPI {
    @Event(PORTAL)
    fun loadPortal(): Flow<EventResponse<PortalResponse>>

    @Event(PORTAL)
    suspend fun loadPortal(request: PortalRequest)

    companion object {
        const val PORTAL: String = "app.configuration.portal"
    }
}
