/*
 * Wraps a MessageData payload under the serialized key "data".
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageData(
    val data: MessageData
)
