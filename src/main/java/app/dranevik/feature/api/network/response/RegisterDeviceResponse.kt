/*
 * Answer to device registration; success stays null when the field is absent.
 */
package app.dranevik.feature.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceResponse(
    val success: Boolean? = null
)
