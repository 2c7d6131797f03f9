/*
 * Wraps a LeaveRoom payload under a serialized data field.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class LeaveRoomData(val data: LeaveRoom)
