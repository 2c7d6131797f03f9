/*
 * Decodes a view-libraries event reply with its status and message fields, plus an optional list
 * of libraries.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing payload decodes as an empty list, but an explicit null stays null.
 */
@Serializable
data class ViewLibrariesEventResponse(
    val displayMessage: String,
    val error: Boolean,
    @SerialName("error_payload")
    val errorPayload: String?,
    val event: String,
    val id: String,
    val message: String,
    val messageCode: String,
    val payload: List<ViewLibraryResponse>? = emptyList(),
    val statusCode: Int
)
