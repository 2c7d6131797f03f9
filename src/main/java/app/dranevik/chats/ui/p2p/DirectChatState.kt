package app.dranevik.chats.ui.p2p

import androidx.compose.runtime.mutableStateListOf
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

/**
 * The state of a chat before anything is loaded: empty text input, no messages, no selection.
 */
fun State() = DirectChatContract.State(
    input = "",
    avatar = null,
    title = null,
    roomType = null,
    participantCount = "",
    endReached = false,
    isLoading = false,
    isSending = false,
    enableSendButton = false,
    closeBar = false,
    inputType = DirectChatContract.InputType.Text,
    messages = emptyList(),
    shareActionForMessage = null,
    replyForMessage = null,
    editingMessage = null,
    medias = mutableStateListOf(),
    reaction = null,
    customReaction = false,
    member = null,
    currentMention = null,
    fabState = DirectChatContract.FabState.Fab,
    myAccountId = ""
)
