/*
 * Describes chat operations as named events, with the Event annotation from the moon package tying
 * each method to a string such as app.chat.sendmessage. Each event string here is used exactly
 * twice. One use is a suspend function that takes a request object and returns nothing; the other
 * is a plain function with no arguments that returns a Flow of EventResponse values typed to that
 * event's data. Because the sending side returns no value, the answer to a request can only be
 * observed through the flow declared under the same string, so a caller that needs the result
 * works with both members of the pair. Kotlin lets each pair share a method name because their
 * parameter lists differ.
 */
package app.dranevik.feature.chat.impl.network.api

import app.dranevik.feature.chat.api.network.request.AddMembersToRoomRequest
import app.dranevik.feature.chat.api.network.request.AddReactionRequest
import app.dranevik.feature.chat.api.network.request.DeleteMessageRequest
import app.dranevik.feature.chat.api.network.request.DeleteRoomRequest
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.api.network.request.EditMessageRequest
import app.dranevik.feature.chat.api.network.request.EditRoomSettingsRequest
import app.dranevik.feature.chat.api.network.request.ExplodeRoomRequest
import app.dranevik.feature.chat.api.network.request.GetGroupMembersRequest
import app.dranevik.feature.chat.api.network.request.GetListMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.GetListRoomMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.feature.chat.api.network.request.HandoffRoomRequest
import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.feature.chat.api.network.request.LeaveRoomRequest
import app.dranevik.feature.chat.api.network.request.ListMessageRequest
import app.dranevik.feature.chat.api.network.request.MakeAdminRequest
import app.dranevik.feature.chat.api.network.request.MessageReactionsRequest
import app.dranevik.feature.chat.api.network.request.ReactionsByMessageRequest
import app.dranevik.feature.chat.api.network.request.ReadReceiptRequest
import app.dranevik.feature.chat.api.network.request.RemoveAdminRequest
import app.dranevik.feature.chat.api.network.request.RemoveMemberRequest
import app.dranevik.feature.chat.api.network.request.RemoveReactionRequest
import app.dranevik.feature.chat.api.network.request.RemoveRoomAvatarRequest
import app.dranevik.feature.chat.api.network.request.ReplyRequest
import app.dranevik.feature.chat.api.network.request.ReportRequest
import app.dranevik.feature.chat.api.network.request.RoomDetailRequest
import app.dranevik.feature.chat.api.network.request.SendMessageRequest
import app.dranevik.feature.chat.api.network.response.AddMembersToRoomData
import app.dranevik.feature.chat.api.network.response.AddReactionData
import app.dranevik.feature.chat.api.network.response.ChatRoomPayload
import app.dranevik.feature.chat.api.network.response.DeleteRoomData
import app.dranevik.feature.chat.api.network.response.EditChatSettingsData
import app.dranevik.feature.chat.api.network.response.EditMessageData
import app.dranevik.feature.chat.api.network.response.EditRoomSettingsData
import app.dranevik.feature.chat.api.network.response.ExplodeRoomData
import app.dranevik.feature.chat.api.network.response.GroupMemberData
import app.dranevik.feature.chat.api.network.response.HandoffRoomData
import app.dranevik.feature.chat.api.network.response.InitiateChatPayload
import app.dranevik.feature.chat.api.network.response.LeaveRoomData
import app.dranevik.feature.chat.api.network.response.ListMediaLinksData
import app.dranevik.feature.chat.api.network.response.MakeAdminData
import app.dranevik.feature.chat.api.network.response.Message
import app.dranevik.feature.chat.api.network.response.MessageReaction
import app.dranevik.feature.chat.api.network.response.ReactionsByMessagePayload
import app.dranevik.feature.chat.api.network.response.ReadReceiptModel
import app.dranevik.feature.chat.api.network.response.RemoveAdminData
import app.dranevik.feature.chat.api.network.response.RemoveMemberData
import app.dranevik.feature.chat.api.network.response.RemoveReactionResponse
import app.dranevik.feature.chat.api.network.response.RemoveRoomAvatarData
import app.dranevik.feature.chat.api.network.response.RoomDetailResponse
import app.dranevik.feature.chat.api.network.response.SendMessageData
import app.dranevik.moon.Event
import app.dranevik.network.EventResponse
import app.dranevik.network.Pageable
import kotlinx.coroutines.flow.Flow

/**
 * When adding or renaming an operation, keep the event string identical on both members of its
 * pair, since apart from the method name that string is all the two declarations share.
 */
interface ChatAPI {
    /**
     * This sender and getReactionsByMessage are the only two here that take a nullable request, so
     * the room list can be asked for without passing a request object.
     */
    @Event("app.chat.listroom")
    suspend fun getListRoom(request: GetListRoomRequest?)

    /**
     * List of chat rooms
     */
    @Event("app.chat.listroom")
    fun getListRoom(): Flow<EventResponse<ChatRoomPayload>>

    /**
     * Exploding a room is a separate event from app.chat.deleteroom below, with its own result
     * type, ExplodeRoomData.
     */
    @Event("app.chat.exploderoom")
    suspend fun explodeRoom(request: ExplodeRoomRequest)

    /**
     * Explode a chat room
     */
    @Event("app.chat.exploderoom")
    fun explodeRoom(): Flow<EventResponse<ExplodeRoomData>>

    /**
     * reply to a message
     */
    @Event("app.chat.reply")
    suspend fun reply(request: ReplyRequest)

    /**
     * reply to a message
     */
    @Event("app.chat.reply")
    fun reply(): Flow<EventResponse<SendMessageData>>

    /**
     * report a message
     */
    @Event("app.chat.reportmessage")
    suspend fun report(request: ReportRequest)

    /**
     * Report a message
     */
    @Event("app.chat.reportmessage")
    fun report(): Flow<EventResponse<Unit>>

    /**
     * The flow for this event and the one for app.chat.reply both carry SendMessageData, so a sent
     * message and a reply give results of the same type, each on its own flow.
     */
    @Event("app.chat.sendmessage")
    suspend fun sendMessage(request: SendMessageRequest)

    /**
     * Send a message
     */
    @Event("app.chat.sendmessage")
    fun sendMessage(): Flow<EventResponse<SendMessageData>>

    @Event("app.chat.addreaction")
    suspend fun addReaction(request: AddReactionRequest)

    /**
     * Add a reaction to a message
     */
    @Event("app.chat.addreaction")
    fun addReaction(): Flow<EventResponse<AddReactionData>>

    @Event("app.chat.removereaction")
    suspend fun removeReaction(request: RemoveReactionRequest)

    @Event("app.chat.removereaction")
    fun removeReaction(): Flow<EventResponse<RemoveReactionResponse>>

    /**
     * Messages come back as Pageable<Message>; getMessageReactions is the only other flow here
     * that uses the Pageable wrapper.
     */
    @Event("app.chat.listmessage")
    suspend fun getListMessages(request: ListMessageRequest)

    @Event("app.chat.listmessage")
    fun getListMessages(): Flow<EventResponse<Pageable<Message>>>

    /**
     * app.chat.listmedialinks and app.chat.listroommedialink are different event strings that take
     * different request types, GetListMediaLinksRequest and GetListRoomMediaLinksRequest, yet both
     * return ListMediaLinksData.
     */
    @Event("app.chat.listmedialinks")
    suspend fun getListMediaLinks(request: GetListMediaLinksRequest)

    @Event("app.chat.listmedialinks")
    fun getListMediaLinks(): Flow<EventResponse<ListMediaLinksData>>

    /**
     * Its flow is declared separately from getListMediaLinks even though both carry
     * ListMediaLinksData, since the two use different event strings.
     */
    @Event("app.chat.listroommedialink")
    suspend fun getRoomMediaLinks(request: GetListRoomMediaLinksRequest)

    @Event("app.chat.listroommedialink")
    fun getRoomMediaLinks(): Flow<EventResponse<ListMediaLinksData>>

    /**
     * The event string app.chat.getchatroom does not follow the method name roomDetail, so search
     * by the string when tracing this event.
     */
    @Event("app.chat.getchatroom")
    suspend fun roomDetail(request: RoomDetailRequest)

    /**
     * Event for getting room details
     */
    @Event("app.chat.getchatroom")
    fun roomDetail(): Flow<EventResponse<RoomDetailResponse>>

    /**
     * Reactions from this event come back paged as MessageReaction items, while the separate
     * app.chat.listreactionusers event at the end returns ReactionsByMessagePayload instead.
     */
    @Event("app.chat.listmessagereactions")
    suspend fun getMessageReactions(request: MessageReactionsRequest)


    @Event("app.chat.listmessagereactions")
    fun getMessageReactions(): Flow<EventResponse<Pageable<MessageReaction>>>

    /**
     * The member and admin changes (removemember, removeadmin, makeadmin, addmemberstoroom,
     * leaveroom) are each their own event with a result type of their own.
     */
    @Event("app.chat.removemember")
    suspend fun removeMember(request: RemoveMemberRequest)

    @Event("app.chat.removemember")
    fun removeMember(): Flow<EventResponse<RemoveMemberData>>

    @Event("app.chat.readreciept")
    suspend fun readReceipt(request: ReadReceiptRequest)

    /**
     * Event for read receipts
     */
    @Event("app.chat.readreciept")
    fun readReceipt(): Flow<EventResponse<ReadReceiptModel>>

    @Event("app.chat.removeadmin")
    suspend fun removeAdmin(request: RemoveAdminRequest)


    @Event("app.chat.removeadmin")
    fun removeAdmin(): Flow<EventResponse<RemoveAdminData>>

    @Event("app.chat.leaveroom")
    suspend fun leaveRoom(request: LeaveRoomRequest)


    @Event("app.chat.leaveroom")
    fun leaveRoom(): Flow<EventResponse<LeaveRoomData>>

    @Event("app.chat.makeadmin")
    suspend fun makeAdmin(request: MakeAdminRequest)

    @Event("app.chat.makeadmin")
    fun makeAdmin(): Flow<EventResponse<MakeAdminData>>

    @Event("app.chat.addmemberstoroom")
    suspend fun addMembersToRoom(request: AddMembersToRoomRequest)

    @Event("app.chat.addmemberstoroom")
    fun addMembersToRoom(): Flow<EventResponse<AddMembersToRoomData>>

    /**
     * Deleting a room uses a different event and result type, DeleteRoomData, from
     * app.chat.exploderoom above.
     */
    @Event("app.chat.deleteroom")
    suspend fun deleteRoom(request: DeleteRoomRequest)

    @Event("app.chat.deleteroom")
    fun deleteRoom(): Flow<EventResponse<DeleteRoomData>>

    @Event("app.chat.deletemessage")
    suspend fun deleteMessage(request: DeleteMessageRequest)

    /**
     * As with app.chat.reportmessage, this flow is typed Unit, so its responses carry no data
     * beyond what EventResponse itself holds.
     */
    @Event("app.chat.deletemessage")
    fun deleteMessage(): Flow<EventResponse<Unit>>

    @Event("app.chat.initiatechat")
    suspend fun initiateChat(request: InitiateChatRequest)

    @Event("app.chat.initiatechat")
    fun initiateChat(): Flow<EventResponse<InitiateChatPayload>>

    @Event("app.chat.removeroomavatar")
    suspend fun removeRoomAvatar(request: RemoveRoomAvatarRequest)

    @Event("app.chat.removeroomavatar")
    fun removeRoomAvatar(): Flow<EventResponse<RemoveRoomAvatarData>>

    /**
     * The method is getGroupMembers but the Event annotation holds app.chat.listparticipants, so
     * that string, not the method name, is the one shared with the flow below.
     */
    @Event("app.chat.listparticipants")
    suspend fun getGroupMembers(request: GetGroupMembersRequest)

    @Event("app.chat.listparticipants")
    fun getGroupMembers(): Flow<EventResponse<GroupMemberData>>

    @Event("app.chat.handoffroom")
    suspend fun handoffRoom(request: HandoffRoomRequest)

    @Event("app.chat.handoffroom")
    fun handoffRoom(): Flow<EventResponse<HandoffRoomData>>

    /**
     * app.chat.editroomsettings and app.chat.editchatsettings are distinct events with distinct
     * request and result types, so changing one pair leaves the other's declarations untouched.
     */
    @Event("app.chat.editroomsettings")
    suspend fun editRoomSettings(request: EditRoomSettingsRequest)

    @Event("app.chat.editroomsettings")
    fun editRoomSettings(): Flow<EventResponse<EditRoomSettingsData>>

    @Event("app.chat.editmessage")
    suspend fun editMessage(request: EditMessageRequest)

    @Event("app.chat.editmessage")
    fun editMessage(): Flow<EventResponse<EditMessageData>>

    @Event("app.chat.editchatsettings")
    suspend fun editChatSettings(request: EditChatSettingsRequest)

    @Event("app.chat.editchatsettings")
    fun editChatSettings(): Flow<EventResponse<EditChatSettingsData>>

    /**
     * Like getListRoom, the request is nullable, so this event can be sent without a request
     * object.
     */
    @Event("app.chat.listreactionusers")
    suspend fun getReactionsByMessage(request: ReactionsByMessageRequest?)

    @Event("app.chat.listreactionusers")
    fun getReactionsByMessage(): Flow<EventResponse<ReactionsByMessagePayload>>
}
