/*
 * Declares the chat feature's use-case contracts as nested interfaces, one per chat action on
 * messages, reactions, rooms, media links, group membership and read receipts. Most expose a
 * single suspend invoke operator, so callers write useCase(request), and they return the result
 * wrapped in Try. Live instead hands back a Flow of live message payloads. LoadRoomsUsecase pages
 * rooms through PagingSource, and GroupSettings bundles several named admin operations.
 */
package app.dranevik.feature.chat.usecase

import app.dranevik.core.PagingSource
import app.dranevik.feature.chat.api.network.request.AddMembersToRoomRequest
import app.dranevik.feature.chat.api.network.request.AddReactionRequest
import app.dranevik.feature.chat.api.network.request.DeleteMessageRequest
import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.api.network.request.EditMessageRequest
import app.dranevik.feature.chat.api.network.request.EditRoomSettingsRequest
import app.dranevik.feature.chat.api.network.request.GetListMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.GetListRoomMediaLinksRequest
import app.dranevik.feature.chat.api.network.request.HandoffRoomRequest
import app.dranevik.feature.chat.api.network.request.InitiateChatRequest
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
import app.dranevik.feature.chat.api.network.response.DeleteRoomData
import app.dranevik.feature.chat.api.network.response.EditChatSettingsData
import app.dranevik.feature.chat.api.network.response.EditMessageData
import app.dranevik.feature.chat.api.network.response.EditRoomSettingsData
import app.dranevik.feature.chat.api.network.response.ExplodeRoomData
import app.dranevik.feature.chat.api.network.response.GroupMemberData
import app.dranevik.feature.chat.api.network.response.HandoffRoomData
import app.dranevik.feature.chat.api.network.response.LeaveRoomData
import app.dranevik.feature.chat.api.network.response.ListMediaLinksData
import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.MakeAdminData
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import app.dranevik.feature.chat.api.network.response.ReadReceiptModel
import app.dranevik.feature.chat.api.network.response.RemoveAdminData
import app.dranevik.feature.chat.api.network.response.RemoveMemberData
import app.dranevik.feature.chat.api.network.response.RemoveRoomAvatarData
import app.dranevik.feature.chat.api.network.response.RoomDetailResponse
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.Reactions
import app.dranevik.feature.chat.model.Room
import app.dranevik.network.Try
import kotlinx.coroutines.flow.Flow

interface MessageUseCases {
    /**
     * Sending and replying both resolve to a full Message, unlike Edit, which returns
     * EditMessageData.
     */
    interface SendMessage {
        suspend operator fun invoke(sendMessageRequest: SendMessageRequest): Try<Message>
    }

    interface Edit {
        suspend operator fun invoke(request: EditMessageRequest): Try<EditMessageData>
    }

    interface Reply {
        suspend operator fun invoke(replyRequest: ReplyRequest): Try<Message>
    }

    /**
     * The star projection leaves the success value's type open, so callers get no typed result;
     * RemoveReaction is declared the same way.
     */
    interface DeleteMessage {
        suspend operator fun invoke(deleteMessageRequest: DeleteMessageRequest): Try<*>
    }

    interface AddReaction {
        suspend operator fun invoke(addReactionRequest: AddReactionRequest): Try<Reactions>
    }

    interface RemoveReaction {
        suspend operator fun invoke(removeReactionRequest: RemoveReactionRequest): Try<*>
    }

    /**
     * Rooms are paged with Int keys through the same PagingSource contract that
     * LoadMessagesByRoomIdUseCase implements for messages.
     */
    interface LoadRoomsUsecase : PagingSource<Int, Room>

    interface InitiateChat {
        suspend operator fun invoke(initiateChatRequest: InitiateChatRequest): Try<Room>
    }

    /**
     * Both media-link contracts return ListMediaLinksData and differ only in request type:
     * GetListMediaLinksRequest here, GetListRoomMediaLinksRequest in ListRoomMediaLinks.
     */
    interface ListMediaLinks {
        suspend operator fun invoke(listMediaLinksRequest: GetListMediaLinksRequest): Try<ListMediaLinksData>
    }

    interface ListRoomMediaLinks {
        suspend operator fun invoke(listMediaLinksRequest: GetListRoomMediaLinksRequest): Try<ListMediaLinksData>
    }

    /**
     * This is the one invoke in this interface that returns no Try; it suspends and then hands
     * back a Flow of wrapped live payloads to collect.
     */
    interface Live {
        suspend operator fun invoke(): Flow<PayloadWrapper<LiveMessagePayload>>
    }

    /**
     * ExplodeRoom, DeleteRoom, LeaveRoom and RoomDetail take only a room id string, and each
     * returns its own response type.
     */
    interface ExplodeRoom {
        suspend operator fun invoke(roomId: String): Try<ExplodeRoomData>
    }

    interface DeleteRoom {
        suspend operator fun invoke(roomId: String): Try<DeleteRoomData>
    }

    /**
     * Report returns Try<Unit>, so a success carries no data.
     */
    interface Report {
        suspend operator fun invoke(request: ReportRequest): Try<Unit>
    }

    interface EditRoomSettings {
        suspend operator fun invoke(editRoomSettingsRequest: EditRoomSettingsRequest): Try<EditRoomSettingsData>
    }

    interface EditChatSettings {
        suspend operator fun invoke(editChatSettingsRequest: EditChatSettingsRequest): Try<EditChatSettingsData>
    }

    interface LeaveRoom {
        suspend operator fun invoke(roomId: String): Try<LeaveRoomData>
    }

    interface RoomDetail {
        suspend operator fun invoke(roomId: String): Try<RoomDetailResponse>
    }

    interface RemoveRoomAvatar {
        suspend operator fun invoke(request: RemoveRoomAvatarRequest): Try<RemoveRoomAvatarData>
    }

    /**
     * These are named methods rather than invoke, so one implementation covers five admin and
     * membership actions, each with its own request and response type.
     */
    interface GroupSettings {
        suspend fun removeAdmin(request: RemoveAdminRequest): Try<RemoveAdminData>
        suspend fun makeAdmin(request: MakeAdminRequest): Try<MakeAdminData>
        suspend fun removeMember(request: RemoveMemberRequest): Try<RemoveMemberData>
        suspend fun addMembersToRoom(request: AddMembersToRoomRequest): Try<AddMembersToRoomData>
        suspend fun handoffRoom(request: HandoffRoomRequest): Try<HandoffRoomData>
    }

    /**
     * Members are fetched a slice at a time by limit and offset, with roomId choosing the room.
     */
    interface GroupMembersUseCase {
        suspend operator fun invoke(roomId: String, limit: Int, offset: Int): Try<GroupMemberData>
    }

    /**
     * One call covers a list of messages in a single room, and receiptType picks the kind of
     * receipt sent.
     */
    interface ReadReceipt {
        suspend operator fun invoke(
            messageIdList: List<String>,
            roomId: String,
            receiptType: ReceiptType
        ): Try<ReadReceiptModel>
    }
}
