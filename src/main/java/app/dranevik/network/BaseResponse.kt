/*
 * Generic serializable response envelope with an optional payload plus error flag, status code and
 * message fields; only the payload has a default, so the rest must be present.
 */
package app.dranevik.network

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val payload: T? = null,
    val error: Boolean,
    val message: String,
    val statusCode: Int ,
    val messageCode : String,
    val displayMessage : String
)
