/*
 * Reducer for a finished leave-room call with no room to report: loading off, apiName kept at
 * LEAVE_ROOM, selectedRoomId emptied.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer : Loading Done
internal object MainListViewModelLeaveRoomClosure1x2 : (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(ctx: SimpleContext<MainListContract.State>) = ctx.state.copy(
        isLoading = false,
        apiName = MainListAPI.LEAVE_ROOM,
        selectedRoomId = ""
    )
}
