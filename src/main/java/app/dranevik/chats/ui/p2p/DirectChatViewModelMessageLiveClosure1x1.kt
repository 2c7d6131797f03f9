/*
 * Reacts to each live chat payload by its action string and turns it into view-model calls, Orbit
 * state reductions or side effects. New, edited, reply and read-receipt events are mapped by the
 * view model's message mapper and passed to handleNewMessage. Deletions and reaction updates
 * instead rebuild the message list from the current Orbit state and hand it to a reducer. New
 * messages also send a read receipt, and a leave event for this room navigates back.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import app.dranevik.feature.chat.model.MessageModel

import kotlinx.coroutines.delay

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

/**
 * Handles live message updates for the current direct chat room.
 * Handles: chat_new_message, chat_edit_message, chat_delete_message,
 *          chat_read_receipt, chat_message_reactions, chat_reply_message,
 *          read_message, CHAT_ROOM_LEAVE.
 */
internal class DirectChatViewModelMessageLiveClosure1x1(
    private val model: DirectChatViewModel,
    private val syntax: SimpleSyntax<DirectChatContract.State, DirectChatContract.SideEffect>,
) : suspend (PayloadWrapper<LiveMessagePayload>) -> Unit {
    override suspend fun invoke(wrapper: PayloadWrapper<LiveMessagePayload>) {
        val payload = wrapper.payload
        Timber.tag("DIRECT_CHAT_DEBUG").d("message live with action = ${payload.action}")
        // Matching is on the exact, case-sensitive action string, so any other action falls
        // through and does nothing.
        when (payload.action) {
            "chat_read_receipt" -> {
                // Most branches return early when the payload's room id differs from the open
                // room, so events for other chats change nothing here.
                if (payload.chatData?.roomId != model.room.id) return
                // A read-receipt update is merged like any other message, by mapping chatData and
                // passing it to handleNewMessage; the lines after it only log.
                model.handleNewMessage(model.messageMapper(payload.chatData!!))
                val messageId = payload.chatData?.messageId
                val body = payload.chatData?.body
                val seenCount = payload.chatData?.seenByNumber
                val readCount = payload.chatData?.readReceipt?.size
                val accountIds = payload.chatData?.readReceipt?.map { it.accountId }.toString()
                Timber.tag("DIRECT_CHAT_DEBUG").d("message live chat_read_receipt message_id $messageId, body $body, seen $seenCount, read $readCount")
                Timber.tag("DIRECT_CHAT_DEBUG").d("accs: $accountIds")
            }
            "chat_new_message" -> {
                if (payload.chatData?.roomId != model.room.id) return
                model.handleNewMessage(model.messageMapper(payload.chatData!!))
                // A receipt is sent when the message has no receipts yet, or when none of its
                // receipts carries the current account id as a string, so a message this account
                // already read is not reported again.
                if (payload.chatData?.readReceipt.isNullOrEmpty()) {
                    model.readReceipt(payload.chatData!!.messageId.toString())
                } else if (payload.chatData?.readReceipt?.find { it.accountId == model.accountSource.accountId.toString() } == null) {
                    model.readReceipt(payload.chatData!!.messageId.toString())
                }
                // Waits 100 ms after the message is merged before posting ResetListState.
                delay(100)
                syntax.postSideEffect(DirectChatContract.SideEffect.ResetListState)
            }
            "chat_delete_message" -> {
                if (payload.chatData?.roomId != model.room.id) return
                // Works on a mutable copy of the state list and removes only the first message
                // with the deleted id; if none matches, the unchanged copy still goes to the
                // reducer.
                val stateMessages = syntax.state.messages.toMutableList()
                val currentMessageIndex = stateMessages.indexOfFirst { it.id == payload.chatData!!.messageId }
                if (currentMessageIndex != -1) stateMessages.removeAt(currentMessageIndex)
                syntax.reduce(DirectChatViewModelMessageLiveClosure1x1x1(stateMessages))
            }
            "chat_edit_message" -> {
                if (payload.chatData?.roomId != model.room.id) return
                model.handleNewMessage(model.messageMapper(payload.chatData!!))
            }
            "chat_message_reactions" -> {
                val chatReactionData = payload.chatReactionData
                // An empty reaction list returns here, while a null one passes on to the room
                // check below with a null room id.
                if (chatReactionData?.reactionData?.isEmpty() == true) return
                if (payload.chatReactionData?.reactionData?.first()?.roomId != model.room.id) return
                val messageId = payload.chatReactionData?.reactionData?.first()?.messageId
                // Only the message whose id matches the first reaction's messageId, and which is a
                // MessageModel, is copied. Its reactions are replaced by the whole mapped list,
                // and reactionsCount becomes the list size as text, so three entries give "3".
                val messages = syntax.state.messages.map { message ->
                    if (message.id == messageId && message is MessageModel) {
                        val reactions = payload.chatReactionData!!.reactionData.map { model.reactionInstallMapper(it) }
                        message.copy(reactions = reactions, reactionsCount = payload.chatReactionData!!.reactionData.size.toString())
                    } else {
                        message
                    }
                }
                syntax.reduce(DirectChatViewModelMessageLiveClosure1x1x2(messages))
            }
            "chat_reply_message" -> {
                if (payload.chatData?.roomId != model.room.id) return
                // Handled like a new message, but no read receipt is sent and there is no delay
                // before ResetListState.
                model.handleNewMessage(model.messageMapper(payload.chatData!!))
                syntax.postSideEffect(DirectChatContract.SideEffect.ResetListState)
            }
            "read_message" -> {
                Timber.tag("DIRECT_CHAT_DEBUG").d("message live read_message ${payload.chatData}")
            }
            "CHAT_ROOM_LEAVE" -> {
                // A leave event for this room closes the screen through onBackPressed; leave
                // events for other rooms are ignored.
                if (payload.chatRoomData?.roomId == model.room.id) {
                    model.onBackPressed()
                }
            }
        }
    }
}
