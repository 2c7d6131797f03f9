/*
 * Backs PortalRepository with the socket API: it returns the socket's response flow, sends the
 * request as collection begins and shifts that work onto the IO dispatcher.
 */
package app.dranevik.portal.repository.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.network.EventResponse
import app.dranevik.portal.repository.PortalRepository
import app.dranevik.portal.socket.PortalSocketAPI
import app.dranevik.portal.socket.request.PortalRequest
import app.dranevik.portal.socket.response.PortalResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class PortalRepositoryImpl @Inject constructor(
    val socket: PortalSocketAPI,
    private val dispatchers: CoroutineDispatchers,
) : PortalRepository {

    override fun portalConfiguration(request: PortalRequest): Flow<EventResponse<PortalResponse>> {
        return socket
            .loadPortal()
            .onStart {
                // onStart runs before the upstream flow is collected, so the request is sent
                // first, once for each new collection of the returned flow.
                socket.loadPortal(
                    request
                )
            }
            .flowOn(dispatchers.io)
    }
}
