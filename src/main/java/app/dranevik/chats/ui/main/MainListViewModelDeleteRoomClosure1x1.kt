package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for the start of a room delete: shows loading and clears roomId so no stale room is
 * reported.
 */
internal object MainListViewModelDeleteRoomClosure1x1 :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(reduce: SimpleContext<MainListContract.State>): MainListContract.State = reduce.state.copy(
        isLoading = true,
        apiName = MainListAPI.DELETE_ROOM,
        selectedRoomId = ""
    )
}
