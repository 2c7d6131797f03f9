/*
 * Implements the chat remote repository on top of ChatAPI, and uses ChatLiveApi only for the live
 * message stream. Most operations follow one two-step pattern. First they call the ChatAPI
 * overload that takes a request. Then they suspend on the matching no-argument overload's Flow
 * with first() and return its first emitted EventResponse. A few members split this pattern: they
 * either send without waiting or hand back the response Flow itself, so callers can collect more
 * than one emission. The class keeps no state of its own beyond the two injected APIs.
 */
package app.dranevik.feature.chat.impl.network

import app.dranevik.feature.chat.api.network.MessageRemoteRepository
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
import app.dranevik.feature.chat.api.network.request.ReadReceiptRequest
import app.dranevik.feature.chat.api.network.request.ReceiptType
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
import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.MakeAdminData
import app.dranevik.feature.chat.api.network.response.Message
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import app.dranevik.feature.chat.api.network.response.ReadReceiptModel
import app.dranevik.feature.chat.api.network.response.RemoveAdminData
import app.dranevik.feature.chat.api.network.response.RemoveMemberData
import app.dranevik.feature.chat.api.network.response.RemoveReactionResponse
import app.dranevik.feature.chat.api.network.response.RemoveRoomAvatarData
import app.dranevik.feature.chat.api.network.response.RoomDetailResponse
import app.dranevik.feature.chat.api.network.response.SendMessageData
import app.dranevik.feature.chat.impl.network.api.ChatAPI
import app.dranevik.feature.chat.impl.network.api.ChatLiveApi
import app.dranevik.network.EventResponse
import app.dranevik.network.Pageable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Built by injection with both APIs. Every request and response pair goes through chatAPI, and
 * chatLiveApi backs only live().
 */
class MessageRemoteRepositoryImpl @Inject constructor(
    private val chatAPI: ChatAPI,
    private val chatLiveApi: ChatLiveApi
) : MessageRemoteRepository {
    /**
     * The request call is awaited before collection starts. first() then suspends until the
     * response Flow emits, cancels collection after that value, and throws NoSuchElementException
     * if the Flow completes without emitting. Every method below built from the same two calls
     * shares this contract.
     */
    override suspend fun initiateChat(request: InitiateChatRequest): EventResponse<InitiateChatPayload> {
        chatAPI.initiateChat(request)
        return chatAPI.initiateChat().first()
    }

    override suspend fun sendMessage(request: SendMessageRequest): EventResponse<SendMessageData> {
        chatAPI.sendMessage(request)
        return chatAPI.sendMessage().first()
    }

    /**
     * Same two-step pattern, except the emitted value wraps a Pageable of Message, so one call
     * returns a single page-shaped result.
     */
    override suspend fun getListMessages(request: ListMessageRequest): EventResponse<Pageable<Message>> {
        chatAPI.getListMessages(request)
        return chatAPI.getListMessages().first()
    }

    /**
     * Waits for exactly one room-list emission. Use the split pair below when the caller needs to
     * keep listening after the first reply.
     */
    override suspend fun getListRoom(request: GetListRoomRequest): EventResponse<ChatRoomPayload> {
        chatAPI.getListRoom(request)
        return chatAPI.getListRoom().first()
    }

    /**
     * Send-only: this returns once chatAPI.getListRoom(request) returns, without reading any
     * response. Results must be observed through getListRoomResponse.
     */
    override suspend fun getListRoomRequest(request: GetListRoomRequest) {
        chatAPI.getListRoom(request)
    }

    /**
     * Returns the response Flow uncollected, so the caller decides how long to listen and can see
     * every emission, not just the first.
     */
    override fun getListRoomResponse(): Flow<EventResponse<ChatRoomPayload>> {
        return chatAPI.getListRoom()
    }

    /**
     * The blocking variant: it sends, then waits for the first reaction emission.
     */
    override suspend fun addReaction(request: AddReactionRequest): EventResponse<AddReactionData> {
        chatAPI.addReaction(request)
        return chatAPI.addReaction().first()
    }

    /**
     * Send-only twin of addReaction(request). Any reply has to be read from the no-argument
     * addReaction() Flow.
     */
    override suspend fun addReactionOnly(request: AddReactionRequest) {
        chatAPI.addReaction(request)
    }

    /**
     * An overload with no parameters that shares its name with the suspend variant and is told
     * apart by arity. It exposes the raw reaction Flow for callers that collect it themselves.
     */
    override fun addReaction(): Flow<EventResponse<AddReactionData>> {
        return chatAPI.addReaction()
    }

    /**
     * Replies go through chatAPI.reply but return SendMessageData, the same result type as
     * sendMessage.
     */
    override suspend fun reply(request: ReplyRequest): EventResponse<SendMessageData> {
        chatAPI.reply(request)
        return chatAPI.reply().first()
    }

    /**
     * The payload type is Unit, so callers can only inspect the EventResponse envelope itself.
     */
    override suspend fun report(request: ReportRequest): EventResponse<Unit> {
        chatAPI.report(request)
        return chatAPI.report().first()
    }

    override suspend fun deleteMessage(request: DeleteMessageRequest): EventResponse<Unit> {
        chatAPI.deleteMessage(request)
        return chatAPI.deleteMessage().first()
    }

    override suspend fun editMessage(request: EditMessageRequest): EventResponse<EditMessageData> {
        chatAPI.editMessage(request)
        return chatAPI.editMessage().first()
    }

    override suspend fun editRoomSettings(request: EditRoomSettingsRequest): EventResponse<EditRoomSettingsData> {
        chatAPI.editRoomSettings(request)
        return chatAPI.editRoomSettings().first()
    }

    override suspend fun editChatSettings(request: EditChatSettingsRequest): EventResponse<EditChatSettingsData> {
        chatAPI.editChatSettings(request)
        return chatAPI.editChatSettings().first()
    }

    /**
     * Takes a bare room id and builds the RoomDetailRequest here. deleteRoom, leaveRoom and
     * explodeRoom below wrap their id the same way, each in its own request type.
     */
    override suspend fun roomDetail(roomId: String): EventResponse<RoomDetailResponse> {
        chatAPI.roomDetail(RoomDetailRequest(roomId = roomId))
        return chatAPI.roomDetail().first()
    }

    override suspend fun deleteRoom(roomId: String): EventResponse<DeleteRoomData> {
        chatAPI.deleteRoom(DeleteRoomRequest(roomId = roomId))
        return chatAPI.deleteRoom().first()
    }

    override suspend fun leaveRoom(roomId: String): EventResponse<LeaveRoomData> {
        chatAPI.leaveRoom(LeaveRoomRequest(roomId = roomId))
        return chatAPI.leaveRoom().first()
    }

    override suspend fun explodeRoom(roomId: String): EventResponse<ExplodeRoomData> {
        chatAPI.explodeRoom(ExplodeRoomRequest(roomId = roomId))
        return chatAPI.explodeRoom().first()
    }


    /**
     * Waits once for the removal result. reactionRemove exposes the same underlying Flow for
     * continuous collection.
     */
    override suspend fun removeReaction(request: RemoveReactionRequest): EventResponse<RemoveReactionResponse> {
        chatAPI.removeReaction(request)
        return chatAPI.removeReaction().first()
    }

    /**
     * Plays the role for removals that addReaction() plays for additions, under a different name,
     * and returns chatAPI.removeReaction() uncollected.
     */
    override fun reactionRemove(): Flow<EventResponse<RemoveReactionResponse>> {
        return chatAPI.removeReaction()
    }

    /**
     * The three arguments are passed to ReadReceiptRequest positionally, so their order must match
     * that constructor: message ids first, then room id, then receipt type.
     */
    override suspend fun readReceipt(
        messageIdList: List<String>,
        roomId: String,
        receiptType: ReceiptType
    ): EventResponse<ReadReceiptModel> {
        chatAPI.readReceipt(
            ReadReceiptRequest(
                messageIdList,
                roomId,
                receiptType
            )
        )
        return chatAPI.readReceipt().first()
    }

    override suspend fun getListMediaLinks(request: GetListMediaLinksRequest): EventResponse<ListMediaLinksData> {
        chatAPI.getListMediaLinks(request)
        return chatAPI.getListMediaLinks().first()
    }
    /**
     * Room-scoped counterpart of getListMediaLinks. It has its own request type and chatAPI pair
     * but returns the same ListMediaLinksData result.
     */
    override suspend fun getRoomMediaLinks(request: GetListRoomMediaLinksRequest): EventResponse<ListMediaLinksData> {
        chatAPI.getRoomMediaLinks(request)
        return chatAPI.getRoomMediaLinks().first()
    }

    /**
     * limit and offset are forwarded as given. No range handling happens here, so zero or negative
     * values reach ChatAPI unchanged.
     */
    override suspend fun getGroupMembers(roomId: String, limit: Int, offset: Int): EventResponse<GroupMemberData> {
        chatAPI.getGroupMembers(GetGroupMembersRequest(roomId = roomId, limit = limit, offset = offset))
        return chatAPI.getGroupMembers().first()
    }

    override suspend fun removeRoomAvatar(request: RemoveRoomAvatarRequest): EventResponse<RemoveRoomAvatarData> {
        chatAPI.removeRoomAvatar(request)
        return chatAPI.removeRoomAvatar().first()
    }

    /**
     * This method and the admin, add-member and handoff methods after it each map one request type
     * to one result type through the shared two-step pattern, with no extra logic.
     */
    override suspend fun removeMember(request: RemoveMemberRequest): EventResponse<RemoveMemberData> {
        chatAPI.removeMember(request)
        return chatAPI.removeMember().first()
    }

    override suspend fun makeAdmin(request: MakeAdminRequest): EventResponse<MakeAdminData> {
        chatAPI.makeAdmin(request)
        return chatAPI.makeAdmin().first()
    }

    override suspend fun removeAdmin(request: RemoveAdminRequest): EventResponse<RemoveAdminData> {
        chatAPI.removeAdmin(request)
        return chatAPI.removeAdmin().first()
    }

    override suspend fun addMembersToRoom(request: AddMembersToRoomRequest): EventResponse<AddMembersToRoomData> {
        chatAPI.addMembersToRoom(request)
        return chatAPI.addMembersToRoom().first()
    }

    override suspend fun handoffRoom(request: HandoffRoomRequest): EventResponse<HandoffRoomData> {
        chatAPI.handoffRoom(request)
        return chatAPI.handoffRoom().first()
    }

    /**
     * The only use of chatLiveApi. The live Flow is returned uncollected, and its items are
     * PayloadWrapper values rather than the EventResponse every other Flow here emits.
     */
    override fun live(): Flow<PayloadWrapper<LiveMessagePayload>> {
        return chatLiveApi.live()
    }
}
