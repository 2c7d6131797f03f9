package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

/**
 * Key under which the room id is passed to this screen.
 */
const val ROOM = "room.id"
