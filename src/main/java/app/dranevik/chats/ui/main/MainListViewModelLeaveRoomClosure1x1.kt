/*
 * Reducer for a leave-room call in progress: turns loading on, sets apiName to LEAVE_ROOM and
 * clears selectedRoomId to an empty string.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer : Update Loading
internal object MainListViewModelLeaveRoomClosure1x1 : (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(ctx: SimpleContext<MainListContract.State>) = ctx.state.copy(
        isLoading = true,
        apiName = MainListAPI.LEAVE_ROOM,
        selectedRoomId = ""
    )
}
