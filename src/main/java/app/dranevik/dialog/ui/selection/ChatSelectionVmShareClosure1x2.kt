/*
 * Sends a share request for the picked chats inside a coroutine and reports the outcome through
 * Orbit. It splits pickedChats into room ids and suggestion account ids and calls vm.shareUseCase.
 * On failure it clears loading and posts a server error. On success it clears loading, posts the
 * server message with the room names and then empties the selection.
 */
package app.dranevik.dialog.ui.selection

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.network.Try
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatSelectionVmShareClosure1x2(
    private val intent: SimpleSyntax<ChatSelectionContract.State, ChatSelectionContract.SideEffect>,
    private val vm: ChatSelectionVm,
    private val type: AtomicReference<ShareType?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rooms = intent.state.pickedChats.mapNotNull { it.room }
        val roomIds = rooms.map { it.id }
        // A suggestion with no accountId is sent as 0.
        val accountIds = intent.state.pickedChats
            .mapNotNull { it.userChatSuggestion }
            .map { it.accountId ?: 0L }

        // Comma-separated names of the picked rooms, shown with the server message
        var names = ""
        // For example, rooms named A and B give "A, B", and with no rooms names stays empty.
        rooms.forEach { room ->
            names = if (names.isEmpty()) "${room.name}" else "$names, ${room.name}"
        }

        // The type is read once here, and a null value falls back to ShareType.POST.
        when (val result = vm.shareUseCase.get()
            .invoke(
                intent.state.shareTypeId,
                type.get() ?: ShareType.POST,
                SharedVia.INTERNAL,
                roomIds,
                false,
                accountIds
            )) {
            is Try.Failure -> {
                intent.reduce { state.copy(isLoading = false) }
                intent.postSideEffect(ChatSelectionContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                intent.reduce { state.copy(isLoading = false) }
                intent.postSideEffect(ChatSelectionContract.SideEffect.ServerMessage(result.message, names))
                // The selection is emptied only on success, so after a failure the picked chats
                // remain.
                intent.reduce { state.copy(pickedChats = emptySet()) }
            }
            else -> Unit
        }
    }
}
