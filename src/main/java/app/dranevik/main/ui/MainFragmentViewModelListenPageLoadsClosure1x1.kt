/*
 * Watches chat room page load events and, when the first page loads successfully, sets the chat
 * badge flag from its unread count.
 */
package app.dranevik.main.ui

import app.dranevik.core.status.APIStatusCode
import app.dranevik.feature.chat.api.network.response.ChatRoomPayload
import app.dranevik.network.EventResponse

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class MainFragmentViewModelListenPageLoadsClosure1x1(private val viewModel: MainFragmentViewModel): FlowCollector<EventResponse<ChatRoomPayload>> {
    override suspend fun emit(value: EventResponse<ChatRoomPayload>) {
        // Only the first page (offset 0) updates the chat badge
        if(value.payload?.offset != 0) return
        Timber.e("Finished loading Page ${value.payload?.offset}")
        if (
            value.statusCode == APIStatusCode.SUCCESS.code
        ) {
            // A null payload gives a null offset and has already returned, so the !! holds here; a
            // count of 0 hides the badge, and a null count leaves it as it was.
            value.payload!!.unreadCount?.let { viewModel._showChatBadge.value = it > 0 }
        }
    }
}
