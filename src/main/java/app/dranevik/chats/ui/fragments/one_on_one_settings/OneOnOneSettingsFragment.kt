package app.dranevik.chats.ui.fragments.one_on_one_settings

/**
 * Argument key under which the Room itself, not just its id, is stored in the saved state.
 */
const val ROOM = "room.id"
