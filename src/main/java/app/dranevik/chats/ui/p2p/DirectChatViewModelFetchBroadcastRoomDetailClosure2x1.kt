/*
 * Builds a reducer that copies the current state with the room header filled in: title and avatar
 * come from the room detail response, while room type, participant count and member come from the
 * view model's room.
 */
package app.dranevik.chats.ui.p2p

import app.dranevik.feature.chat.api.network.response.RoomDetailResponse
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Fills the room header from a successful broadcast room detail response and the current room.
 */
internal class DirectChatViewModelFetchBroadcastRoomDetailClosure2x1(
    private val result: Try<RoomDetailResponse>,
    private val viewModel: DirectChatViewModel
) : (SimpleContext<DirectChatContract.State>) -> DirectChatContract.State {
    /**
     * The cast assumes a Try.Success; any other Try throws ClassCastException, so build this only
     * after a success.
     */
    override fun invoke(context: SimpleContext<DirectChatContract.State>): DirectChatContract.State = context.state.copy(
        title = (result as Try.Success).data.roomName,
        avatar = result.data.roomAvatar,
        roomType = viewModel.room.type,
        participantCount = viewModel.room.participantsCount,
        member = viewModel.room.owner
    )
}
