/*
 * Declares the room key string; Java code sees it under the GroupSettingsFragmentKt class name.
 */
@file:JvmName("GroupSettingsFragmentKt")

package app.dranevik.chats.ui.fragments.groups_settings

const val ROOM: String = "room.id"
