/*
 * Holds a media-center network response decoded with kotlinx.serialization, where error_payload is
 * read from a snake_case key and every other property uses its own name as the key.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the error key is missing, since it alone has no default; every other absent
 * key becomes null.
 */
@Serializable
data class UserMediaResponse(
    val displayMessage: String? = null,
    val error: Boolean,
    @SerialName("error_payload")
    val errorPayload: String? = null,
    val event: String? = null,
    val id: String? = null,
    val message: String? = null,
    val messageCode: String? = null,
    val payload: String? = null,
    val statusCode: Int? = null
) {
    companion object
}
