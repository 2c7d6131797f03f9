/*
 * Reducer for a finished leave-room call that names the room: loading off, apiName LEAVE_ROOM, and
 * selectedRoomId set to the roomId passed at construction.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer with Room ID
internal class MainListViewModelLeaveRoomClosure1x3(private val roomId: String) :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(ctx: SimpleContext<MainListContract.State>) = ctx.state.copy(
        isLoading = false,
        apiName = MainListAPI.LEAVE_ROOM,
        selectedRoomId = roomId
    )
}
