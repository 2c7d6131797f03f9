/*
 * Serializable response envelope in which payload may be absent and then decodes to null, while
 * every other field is required.
 */
package app.dranevik.network

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponseWithCode<T, E>(
    val payload: T? = null,
    val error: Boolean,
    val message: String,
    val statusCode: Int,
    val messageCode: E,
    val displayMessage : String
)
