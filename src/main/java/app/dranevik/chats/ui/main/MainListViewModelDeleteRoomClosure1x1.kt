/*
 * Reducer for the start of a room deletion: it turns loading on, tags the state DELETE_ROOM and
 * clears selectedRoomId.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MainListViewModelDeleteRoomClosure1x1 :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(context: SimpleContext<MainListContract.State>): MainListContract.State = context.state.copy(
        isLoading = true,
        apiName = MainListAPI.DELETE_ROOM,
        selectedRoomId = ""
    )
}
