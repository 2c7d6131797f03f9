/*
 * Reducer that ends an explode request for a known room: it turns loading off and stores the
 * captured roomId as selectedRoomId.
 */
package app.dranevik.chats.ui.main

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainListViewModelExplodeRoomClosure1x3(private val roomId: String) :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    override fun invoke(context: SimpleContext<MainListContract.State>) = context.state.copy(
        isLoading = false,
        apiName = MainListAPI.EXPLODE_ROOM,
        selectedRoomId = roomId
    )
}
