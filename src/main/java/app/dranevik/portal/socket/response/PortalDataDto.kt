/*
 * A serializable response shape whose count and rows may be null.
 */
package app.dranevik.portal.socket.response

import kotlinx.serialization.Serializable

@Serializable
data class PortalDataDto(
    val count: Int?,
    val rows: List<PortalItemDto>?
)
