/*
 * Unwraps the EditMessage found under the JSON response's top-level data key.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class EditMessageData(
    val data: EditMessage
)
