/*
 * Reducer applied for a live-message payload: it turns loading off, sets apiName to EXPLODE_ROOM
 * and takes selectedRoomId from the payload's room data.
 */
package app.dranevik.chats.ui.main

import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer : Live Message
internal class MainListViewModelMessageLiveClosure1x1x1(private val response: PayloadWrapper<LiveMessagePayload>) :
    (SimpleContext<MainListContract.State>) -> MainListContract.State {
    /**
     * When chatRoomData is null, selectedRoomId becomes an empty string rather than keeping the
     * earlier selection.
     */
    override fun invoke(ctx: SimpleContext<MainListContract.State>) = ctx.state.copy(
        isLoading = false,
        apiName = MainListAPI.EXPLODE_ROOM,
        selectedRoomId = response.payload.chatRoomData?.roomId ?: ""
    )
}
