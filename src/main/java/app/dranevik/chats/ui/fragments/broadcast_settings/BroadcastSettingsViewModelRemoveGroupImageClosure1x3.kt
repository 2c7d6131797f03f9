/*
 * Reducer that only clears isLoading in a copy of the current state, with no change to the room.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object BroadcastSettingsViewModelRemoveGroupImageClosure1x3 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(isLoading = false)
}
