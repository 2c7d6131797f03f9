/*
 * Holds an InitialChatRoom under the JSON key "data"; being a plain class, it compares by
 * identity.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
class InitiateChatPayload(
    val data: InitialChatRoom
)
