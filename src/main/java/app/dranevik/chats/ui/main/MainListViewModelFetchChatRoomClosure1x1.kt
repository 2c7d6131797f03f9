/*
 * Starts loading a page of chat rooms. It resets the view model's update flag, clears the room
 * list into a loading LIST_ROOM state, then sends a list request built from the view model's
 * paging and search fields.
 */
package app.dranevik.chats.ui.main

import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class MainListViewModelFetchChatRoomClosure1x1(
    private val viewModel: MainListViewModel,
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isUpdateCalled = false

        // Rooms are emptied before the request is sent, so the list shows blank while loading,
        // with roomReceived false.
        syntax.reduce {
            state.copy(rooms = emptyList(), isLoading = true, apiName = MainListAPI.LIST_ROOM, roomReceived = false)
        }

        // The first argument is fixed at true; page, limit and searchText are read when invoke
        // runs, so they must be set beforehand.
        val getListRoomRequest = GetListRoomRequest(
            true,
            viewModel.page,
            viewModel.limit,
            viewModel.searchText
        )
        Timber.tag("SEARCH").d("getListRoomRequest called")
        viewModel.messageRemoteRepository.getListRoomRequest(getListRoomRequest)
        Timber.e("Loading page ${viewModel.page}")
    }
}
