/*
 * Serializable response with an optional success flag and id, each null when absent.
 */
package app.dranevik.feature.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotificationResponse(
    val success: Boolean? = null,
    val id: String? = null
) {
    companion object
}
