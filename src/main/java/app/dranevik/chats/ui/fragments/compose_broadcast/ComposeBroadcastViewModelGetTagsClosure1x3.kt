/*
 * Reducer that returns a copy of the current State with isLoading set to false. Every other field,
 * including the tags, stays untouched.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.chats.ui.fragments.compose_broadcast.ComposeBroadcastContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ComposeBroadcastViewModelGetTagsClosure1x3 : (SimpleContext<State>) -> State {
    override fun invoke(simpleContext: SimpleContext<State>): State {
        return simpleContext.state.copy(isLoading = false)
    }
}
