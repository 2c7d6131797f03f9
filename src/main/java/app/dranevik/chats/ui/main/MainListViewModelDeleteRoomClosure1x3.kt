/*
 * Failure handler for room deletion: it shows the exception message as a toast side effect, then
 * stops loading and keeps the DELETE_ROOM tag.
 */
package app.dranevik.chats.ui.main

import app.dranevik.network.FailureException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainListViewModelDeleteRoomClosure1x3(
    private val syntax: SimpleSyntax<MainListContract.State, MainListContract.SideEffect>
) : suspend (FailureException) -> Unit {
    override suspend fun invoke(e: FailureException) {
        // The toast is posted before the reduce, so it is emitted ahead of the state change.
        syntax.postSideEffect(MainListContract.SideEffect.ToastEffect(e.message))
        syntax.reduce {
            // selectedRoomId stays empty, as the start reducer left it; among these handlers only
            // the success path fills it in.
            state.copy(
                isLoading = false,
                apiName = MainListAPI.DELETE_ROOM,
                selectedRoomId = ""
            )
        }
    }
}
