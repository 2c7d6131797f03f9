/*
 * Gets called for each chat room response the wall receives, and forwards only the unread count.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.chat.api.network.response.ChatRoomPayload
import app.dranevik.network.EventResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Takes each chat room page the wall requested and turns its unread count into the chat dot.
 */
internal class ActivityWallViewModelListenPageLoadsClosure1x1(
    private val viewModel: ActivityWallViewModel,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : FlowCollector<EventResponse<ChatRoomPayload>> {
    override suspend fun emit(value: EventResponse<ChatRoomPayload>) {
        // A failed response keeps the previous count and dot rather than resetting them.
        if (value.error) return
        // A success without a payload or count counts as 0, which clears the dot.
        viewModel.setChatDot(value.payload?.unreadCount ?: 0)
    }
}
