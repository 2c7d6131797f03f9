/*
 * Room list operations, recorded in the list State's apiName.
 */
package app.dranevik.chats.ui.main

enum class MainListAPI {
    LIST_ROOM,
    DELETE_ROOM,
    LEAVE_ROOM,
    EXPLODE_ROOM,
    MUTE_ROOM
}
