/*
 * Defines the argument key the handoff fragment's constructor uses.
 */
@file:JvmName("GroupHandoffFragmentKt")

package app.dranevik.chats.ui.fragments.groups_settings.handoff

const val ROOM = "room.id"
