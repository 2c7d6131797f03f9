/*
 * Holds a decoded key, value and router value, the last read from the JSON key router_value.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Router(
    val key: String? = null,
    val value: String? = null,
    @SerialName("router_value")
    val routerValue: String? = null
)
