/*
 * Reducer that ends an explode request without a room: loading goes off, the EXPLODE_ROOM tag
 * stays and selectedRoomId is left empty.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MainListViewModelExplodeRoomClosure1x2 :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(context: SimpleContext<MainListContract.State>) = context.state.copy(
        isLoading = false,
        apiName = MainListAPI.EXPLODE_ROOM,
        selectedRoomId = ""
    )
}
