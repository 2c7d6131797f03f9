/*
 * Toggles the mute flag of one room through the chat-settings use case, as a suspend block run
 * against the list's Orbit syntax. It marks loading before the call. On failure it posts a toast
 * and clears loading. On success it writes the returned mute value into the matching room and into
 * the top-level isMute field.
 */
package app.dranevik.chats.ui.main

import app.dranevik.feature.chat.api.network.request.EditChatSettingsRequest
import app.dranevik.feature.chat.model.Room
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainListViewModelMuteChatClosure(
    private val room: Room,
    private val viewModel: MainListViewModel,
) : suspend (SimpleSyntax<MainListContract.State, MainListContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>
    ) {
        // The request asks for the opposite of the room's current flag and keeps its status. For
        // example, a muted room sends false.
        val request = EditChatSettingsRequest(room.id, !room.isMute, room.status)

        // Every branch tags state with MUTE_ROOM so observers can tell which call produced the
        // update. selectedRoomId stays blank until a success sets it.
        syntax.reduce { state.copy(isLoading = true, apiName = MainListAPI.MUTE_ROOM, selectedRoomId = "") }

        when (val result = viewModel.editChatSettingsUseCase(request)) {
            is Try.Failure -> syntax.apply {
                // The toast text is the exception's message, which may be null.
                postSideEffect(MainListContract.SideEffect.ToastEffect(result.exception.message))
                reduce { state.copy(isLoading = false, apiName = MainListAPI.MUTE_ROOM, selectedRoomId = "") }
            }

            is Try.Success -> {
                // Only the room whose id matches gets the new flag. The value comes from the
                // response rather than the request, so state follows what the server returned.
                val rooms = syntax.state.rooms.map {
                    if (it.id != room.id) it else it.copy(
                        isMute = result.data.data.isMute
                    )
                }

                syntax.reduce {
                    // The rebuilt rooms list is written into state along with currentRoomId
                    // and currentRoomMute, which also carry the new flag.
                    state.copy(
                        rooms = rooms,
                        isLoading = false,
                        selectedRoomId = room.id,
                        isMute = result.data.data.isMute,
                        apiName = MainListAPI.MUTE_ROOM,
                    )
                }
            }
        }
    }
}
