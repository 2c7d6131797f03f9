/*
 * Success handler for room deletion that ignores the response data and reduces state to stop
 * loading while recording which room was deleted.
 */
package app.dranevik.chats.ui.main

import app.dranevik.feature.chat.api.network.response.DeleteRoomData
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainListViewModelDeleteRoomClosure1x2(
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>,
    private val roomId: String
) : suspend (DeleteRoomData) -> Unit {
    override suspend fun invoke(data: DeleteRoomData) {
        syntax.reduce {
            // Here selectedRoomId gets the captured roomId, whereas the start and failure reducers
            // set it to empty.
            state.copy(
                isLoading = false,
                apiName = MainListAPI.DELETE_ROOM,
                selectedRoomId = roomId
            )
        }
    }
}
