@file:JvmName("BroadcastSettingsFragmentKt")

package app.dranevik.chats.ui.fragments.broadcast_settings

/**
 * Constants unique to this fragment.
 */
const val ROOM = "room.id"
