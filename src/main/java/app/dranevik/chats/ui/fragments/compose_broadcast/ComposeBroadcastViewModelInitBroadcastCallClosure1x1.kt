/*
 * Reducer that returns a copy of the current State with isLoading set to true, leaving all other
 * fields as they are.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ComposeBroadcastViewModelInitBroadcastCallClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(simpleContext: SimpleContext<State>): State {
        return simpleContext.state.copy(isLoading = true)
    }
}
