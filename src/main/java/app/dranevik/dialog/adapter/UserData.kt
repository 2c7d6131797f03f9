/*
 * Holds one list row, which may carry a room, a user suggestion, or both.
 */
package app.dranevik.dialog.adapter

import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room

data class UserData(
    var room: Room?,
    var userChatSuggestion: UserChatSuggestion?
)
