/*
 * Carries the payload's action, data, error text and success flag. Every field is nullable, so
 * callers must null-check each one before use.
 */
package app.dranevik.feature.gamification.api.response.livecount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemotePayload(
    @SerialName("action")
    val action: String?,
    @SerialName("data")
    val data: DataRemote?,
    @SerialName("error")
    val error: String?,
    @SerialName("success")
    val success: Boolean?
)
