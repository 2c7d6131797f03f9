/*
 * Defines a kotlinx serializable envelope that carries an optional generic payload plus status,
 * messages and an optional error payload.
 */
package app.dranevik.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only payload and errorPayload have defaults, so decoding fails when any other field is absent;
 * errorPayload is read from the "error_payload" key.
 */
@Serializable
data class EventMediaCenterResponse<T>(
    val payload: T? = null,
    val id: String,
    val displayMessage: String,
    val error: Boolean,
    val event: String,
    val message: String,
    val messageCode: String,
    val statusCode: Int,
    @SerialName("error_payload")
    val errorPayload: String? = null
)
