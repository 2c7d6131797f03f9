package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.model.RoomType

/**
 * True for a broadcast room, where only its owner may reply.
 */
val DirectChatContract.State.isBroadcast: Boolean
    get() = roomType == RoomType.BROADCAST.type

/**
 * True when the signed-in account owns the room.
 */
val DirectChatContract.State.isOwner: Boolean
    get() = member?.accountId == myAccountId
