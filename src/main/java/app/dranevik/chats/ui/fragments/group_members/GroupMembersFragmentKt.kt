/*
 * Defines public string constant ROOM in a JVM class named GroupMembersFragmentKt.
 */
@file:JvmName("GroupMembersFragmentKt")

package app.dranevik.chats.ui.fragments.group_members

const val ROOM = "room.id"
