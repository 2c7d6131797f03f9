/*
 * Serializable portal request whose field names match their SerialName keys; limit, offset and
 * portalAccess have no defaults, and sorting defaults to appName ascending.
 */
package app.dranevik.portal.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PortalRequest(
    @SerialName("limit")
    val limit: Int,
    @SerialName("offset")
    val offset: Int,
    @SerialName("sortKey")
    val sortKey: String? = "appName",
    @SerialName("sortOrder")
    val sortOrder: String? = "ASC",
    @SerialName("portalAccess")
    val portalAccess: String?,
    @SerialName("search")
    val search: String? = "",
)
