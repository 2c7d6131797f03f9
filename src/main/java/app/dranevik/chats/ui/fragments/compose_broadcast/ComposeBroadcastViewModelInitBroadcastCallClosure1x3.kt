/*
 * Failure handler for the broadcast call. It shows the FailureException's message as a toast side
 * effect, then clears the loading flag and keeps every other State field.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.SideEffect
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State
import app.dranevik.network.FailureException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelInitBroadcastCallClosure1x3(
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (FailureException) -> Unit {
    override suspend fun invoke(e: FailureException) {
        syntax.postSideEffect(
            SideEffect.ToastEffect(
                text = e.message,
            )
        )
        // The success handler also clears loading, so the call ends with isLoading false whichever
        // way it goes.
        syntax.reduce {
            state.copy(isLoading = false)
        }
    }
}
