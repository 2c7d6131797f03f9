/*
 * Requests the room list from the view model's remote repository, wrapped by its response handler,
 * then writes the mapped rooms into state or posts a server error. The work is launched in the
 * view model's scope on the IO dispatcher, so invoke returns before the request finishes.
 */
package app.dranevik.dialog

import androidx.lifecycle.viewModelScope

import app.dranevik.feature.chat.api.network.request.GetListRoomRequest
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/** Loads the chat rooms on the IO dispatcher and puts them into the state. */
internal class ShareVmInitChatListClosure1x1(
    private val vm: ShareVm,
    private val syntax: SimpleSyntax<ShareContract.State, ShareContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.viewModelScope.launch(vm.dispatchers.IO) {
            when (val result = vm.responseHandler.proceedEvent {
                val request = GetListRoomRequest(true, 1, 3, "", true)
                vm.messageRemoteRepository.getListRoom(request)
            }) {
                is Try.Failure -> {
                    syntax.postSideEffect(ShareContract.SideEffect.ServerError(result.exception.message))
                }
                is Try.Success -> {
                    // A missing list becomes an empty list, so roomList is replaced rather than
                    // left holding the earlier rooms.
                    val chatRooms = result.data.list?.map { vm.roomMapper.invoke(it) } ?: emptyList()
                    syntax.reduce { state.copy(roomList = chatRooms) }
                }
            }
        }
    }
}
