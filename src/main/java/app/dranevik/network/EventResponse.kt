/*
 * Describes the JSON envelope of a server event, decoded with kotlinx.serialization: a generic
 * payload that may be missing or null, plus id, event, error flag, status code and message fields,
 * which must all be present.
 */
package app.dranevik.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventResponse<T>(
    @SerialName("payload")
    val payload: T? = null,
    @SerialName("id")
    val id: String,
    @SerialName("displayMessage")
    val displayMessage: String,
    @SerialName("error")
    val error: Boolean,
    @SerialName("event")
    val event: String,
    @SerialName("message")
    val message: String,
    @SerialName("messageCode")
    val messageCode: String,
    @SerialName("statusCode")
    val statusCode: Int,
)
