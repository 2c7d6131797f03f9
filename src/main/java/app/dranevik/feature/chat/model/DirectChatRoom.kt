/*
 * Plain holder for one room's fields, all nullable and Serializable. Counts and times such as
 * unreadCount and participantsCount are strings. Because it is not a data class, equals and
 * hashCode compare identity, not field values.
 */
package app.dranevik.feature.chat.model

import java.io.Serializable

class DirectChatRoom(
    val accountId: String?,
    val addedAt: String?,
    val addedBy: String?,
    val avatar: String?,
    val clearMessageDate: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdByHandle: String?,
    val createdByUsername: String?,
    val handle: String?,
    val isLive: Boolean?,
    val isMute: Boolean?,
    val lastMessage: String?,
    val lastMessageId: String?,
    val lastMessageTime: String?,
    val name: String?,
    val participantsCount: String?,
    val removedAt: String?,
    val removedBy: String?,
    val role: String?,
    val roomAvatar: String?,
    val roomId: String?,
    val roomName: String?,
    val roomType: String?,
    val status: String?,
    val unreadCount: String?
): Serializable
