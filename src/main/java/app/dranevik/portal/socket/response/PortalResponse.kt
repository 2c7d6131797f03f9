/*
 * Holds the portal payload, decoded by kotlinx.serialization from the JSON "data" key.
 */
package app.dranevik.portal.socket.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PortalResponse(
    @SerialName("data") val portalDataDto: PortalDataDto
    )
