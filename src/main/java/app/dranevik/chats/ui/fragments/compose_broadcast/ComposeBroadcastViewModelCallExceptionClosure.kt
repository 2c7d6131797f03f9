/*
 * Handles a failed call inside an Orbit intent. It posts SomethingWentWrong to the screen, then
 * clears the loading flag and keeps every other State field.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.SideEffect
import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelCallExceptionClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.postSideEffect(SideEffect.SomethingWentWrong)
        // The effect is posted first, so it goes out while the state still shows loading.
        syntax.reduce {
            state.copy(
                isLoading = false,
            )
        }
    }
}
