/*
 * Decodes the envelope whose top-level "data" key holds one EditChatSettings object.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class EditChatSettingsData(
    val data: EditChatSettings
)
