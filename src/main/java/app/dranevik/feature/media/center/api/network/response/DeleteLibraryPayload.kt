/*
 * Decodes a library-deletion response status; no property has a default value, and errorPayload is
 * read from the error_payload key and may be null.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteLibraryPayload(
    val displayMessage: String,
    val error: Boolean,
    @SerialName("error_payload")
    val errorPayload: String?,
    val event: String,
    val id: String,
    val message: String,
    val messageCode: String,
    val statusCode: Int
)
