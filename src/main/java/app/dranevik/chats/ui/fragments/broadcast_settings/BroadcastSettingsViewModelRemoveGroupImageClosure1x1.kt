/*
 * Reducer returning a copy of the current state with isLoading raised; all other fields are kept
 * as they were.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object BroadcastSettingsViewModelRemoveGroupImageClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(isLoading = true)
}
