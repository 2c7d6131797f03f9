/*
 * Routes one live message payload by its action string. A room-leave action is passed to a
 * separate reducer, and a new message for a room that is missing from the list reloads the list.
 * Every other case stores the payload in state and clears loading.
 */
package app.dranevik.chats.ui.main

import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainListViewModelMessageLiveClosure1x1(
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>,
    private val viewModel: MainListViewModel
) : suspend (PayloadWrapper<LiveMessagePayload>) -> Unit {

    override suspend fun invoke(wrapper: PayloadWrapper<LiveMessagePayload>) {
        // Action strings must match exactly, including case. Any action that is not listed goes to
        // the else branch.
        when (wrapper.payload.action) {
            "CHAT_ROOM_LEAVE" -> syntax.reduce(MainListViewModelMessageLiveClosure1x1x1(wrapper))
            "chat_new_message" -> {
                // A message for a room not in the list yet triggers a full reload
                if (syntax.state.rooms.find { it.id == wrapper.payload.chatData?.roomId } == null) {
                    // If chatData is null, the compared id is null, so no room with a non-null id
                    // matches and this reload runs too.
                    viewModel.updateList()
                } else syntax.reduce {
                    // The rooms list stays as it is. Only the newest payload is kept, so anything
                    // observing state can react to the message.
                    state.copy(
                        isLoading = false,
                        payLoad = wrapper.payload
                    )
                }
            }
            else -> syntax.reduce { state.copy(isLoading = false, payLoad = wrapper.payload) }
        }
    }
}
