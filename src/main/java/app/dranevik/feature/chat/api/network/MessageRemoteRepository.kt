/*
 * Declares the remote chat operations for messages, reactions, read receipts, reports, rooms,
 * media links and group membership. Most calls are suspend functions that take a request object or
 * a room id and return one EventResponse wrapping typed data. A few exchanges are split instead: a
 * suspend call returning Unit takes the request, and a separate non-suspend Flow carries responses
 * of the same data type, as with getListRoomRequest and getListRoomResponse or addReactionOnly and
 * addReaction(). live() is a stream that takes no request at all.
 */
package app.dranevik.feature.chat.api.network

import app.dranevik.feature.chat.api.network.request.AddMembersToRoomRequest
import app.dranevik.feature.chat.api.network.request.AddReactionRequest
import app.dranevik.feature.chat.api.network.request.DeleteMessageRequest
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.api.network.request.EditMessageRequest
import app.dranevik.feature.chat.api.network.request.EditRoomSettingsRequest
import app.dranevik.feature.chat.api.network.request.GetListMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.GetListRoomMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.feature.chat.api.network.request.HandoffRoomRequest
import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
import app.dranevik.feature.chat.api.network.request.ListMessageRequest
import app.dranevik.feature.chat.api.network.request.MakeAdminRequest
import app.dranevik.feature.chat.api.network.request.ReceiptType
import app.dranevik.feature.chat.api.network.request.RemoveAdminRequest
import app.dranevik.feature.chat.api.network.request.RemoveMemberRequest
import app.dranevik.feature.chat.api.network.request.RemoveReactionRequest
import app.dranevik.feature.chat.api.network.request.RemoveRoomAvatarRequest
import app.dranevik.feature.chat.api.network.request.ReplyRequest
import app.dranevik.feature.chat.api.network.request.ReportRequest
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
import app.dranevik.network.EventResponse
import app.dranevik.network.Pageable

import kotlinx.coroutines.flow.Flow

interface MessageRemoteRepository {
    /**
     * Returns one EventResponse for the send; reply yields the same SendMessageData type, so both
     * results can be handled alike.
     */
    suspend fun sendMessage(
        request: SendMessageRequest
    ): EventResponse<SendMessageData>

    /**
     * Non-suspend and without arguments, so collecting it is the only way to get these payloads;
     * items are wrapped in PayloadWrapper rather than EventResponse, unlike the other streams
     * here.
     */
    fun live(): Flow<PayloadWrapper<LiveMessagePayload>>

    /**
     * Messages come back as a Pageable of Message inside a single EventResponse.
     */
    suspend fun getListMessages(
        request: ListMessageRequest
    ): EventResponse<Pageable<Message>>

    suspend fun reply(
        request: ReplyRequest,
    ): EventResponse<SendMessageData>

    suspend fun editMessage(
        request: EditMessageRequest,
    ): EventResponse<EditMessageData>

    /**
     * Typed as EventResponse<Unit>, so no payload data comes back beyond the wrapper itself.
     */
    suspend fun deleteMessage(
        request: DeleteMessageRequest,
    ): EventResponse<Unit>

    /**
     * Overloaded: this suspend form returns the result directly, while the no-argument addReaction
     * below returns a Flow of the same AddReactionData.
     */
    suspend fun addReaction(
        request: AddReactionRequest
    ): EventResponse<AddReactionData>

    /**
     * Stream of AddReactionData responses; it pairs by type with addReactionOnly, which returns
     * nothing itself.
     */
    fun addReaction(): Flow<EventResponse<AddReactionData>>

    /**
     * Returns Unit, so within this interface any AddReactionData result is only reachable through
     * the addReaction() Flow.
     */
    suspend fun addReactionOnly(
        request: AddReactionRequest
    )

    suspend fun removeReaction(
        request: RemoveReactionRequest,
    ): EventResponse<RemoveReactionResponse>

    /**
     * Streams the same RemoveReactionResponse type that removeReaction returns directly; no
     * Unit-returning counterpart is declared for it.
     */
    fun reactionRemove(): Flow<EventResponse<RemoveReactionResponse>>

    /**
     * Takes plain arguments rather than a request object; one ReceiptType applies to every message
     * id in the list, all within roomId.
     */
    suspend fun readReceipt(
        messageIdList: List<String>,
        roomId: String,
        receiptType: ReceiptType
    ): EventResponse<ReadReceiptModel>

    suspend fun report(request: ReportRequest): EventResponse<Unit>
    
    /**
     * Single-shot room list; getListRoomRequest and getListRoomResponse split the same exchange
     * into a send and a stream.
     */
    suspend fun getListRoom(
        request: GetListRoomRequest
    ): EventResponse<ChatRoomPayload>

    /**
     * Returns Unit; ChatRoomPayload results arrive on getListRoomResponse instead.
     */
    suspend fun getListRoomRequest(
        request: GetListRoomRequest
    )

    fun getListRoomResponse(): Flow<EventResponse<ChatRoomPayload>>

    suspend fun initiateChat(
        request: InitiateChatRequest
    ): EventResponse<InitiateChatPayload>

    /**
     * Both media-link calls return ListMediaLinksData; this one differs only in taking a
     * room-scoped request type.
     */
    suspend fun getRoomMediaLinks(
        request: GetListRoomMediaLinksRequest
    ): EventResponse<ListMediaLinksData>

    suspend fun getListMediaLinks(
        request: GetListMediaLinksRequest
    ): EventResponse<ListMediaLinksData>

    suspend fun editChatSettings(
        request: EditChatSettingsRequest
    ): EventResponse<EditChatSettingsData>

    suspend fun roomDetail(
        roomId: String
    ): EventResponse<RoomDetailResponse>

    suspend fun removeRoomAvatar(
        request: RemoveRoomAvatarRequest
    ): EventResponse<RemoveRoomAvatarData>

    /**
     * Room deletion, explosion and leaving each take just a roomId and return their own data type.
     */
    suspend fun deleteRoom(roomId: String): EventResponse<DeleteRoomData>

    suspend fun explodeRoom(roomId: String): EventResponse<ExplodeRoomData>

    suspend fun editRoomSettings(request: EditRoomSettingsRequest): EventResponse<EditRoomSettingsData>

    suspend fun leaveRoom(roomId: String): EventResponse<LeaveRoomData>

    suspend fun handoffRoom(request: HandoffRoomRequest): EventResponse<HandoffRoomData>

    /**
     * Paging here uses plain limit and offset arguments instead of a Pageable result.
     */
    suspend fun getGroupMembers(
        roomId: String,
        limit: Int,
        offset: Int
    ): EventResponse<GroupMemberData>

    /**
     * Membership and admin changes each take a dedicated request object and return a matching data
     * type.
     */
    suspend fun addMembersToRoom(request: AddMembersToRoomRequest): EventResponse<AddMembersToRoomData>

    suspend fun makeAdmin(request: MakeAdminRequest): EventResponse<MakeAdminData>

    suspend fun removeAdmin(request: RemoveAdminRequest): EventResponse<RemoveAdminData>

    suspend fun removeMember(request: RemoveMemberRequest): EventResponse<RemoveMemberData>
}
