/*
 * Reducer returning a copy of the current state with isLoading set to false; every other field is
 * carried over unchanged.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import app.dranevik.chats.ui.fragments.broadcast_settings.BroadcastSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object BroadcastSettingsViewModelMuteNotificationsClosure1x2 : (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State = context.state.copy(isLoading = false)
}
