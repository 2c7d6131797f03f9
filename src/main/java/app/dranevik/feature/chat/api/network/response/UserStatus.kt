/*
 * Decodes a JSON object whose status key holds a plain string.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class UserStatus(
    val status : String
)
