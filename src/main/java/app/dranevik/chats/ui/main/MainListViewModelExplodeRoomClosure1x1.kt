/*
 * Reducer for the start of a room explode request: it turns loading on, tags the state
 * EXPLODE_ROOM and clears selectedRoomId.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MainListViewModelExplodeRoomClosure1x1 :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(context: SimpleContext<MainListContract.State>) = context.state.copy(
        isLoading = true,
        apiName = MainListAPI.EXPLODE_ROOM,
        selectedRoomId = ""
    )
}
