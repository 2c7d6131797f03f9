/*
 * Serializable wrapper that holds a HandoffRoom under the JSON key "data".
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class HandoffRoomData(val data: HandoffRoom)
