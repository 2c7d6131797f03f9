/*
 * Reducer that returns a copy of the current state with isLoading set to false and every other
 * field kept as it was.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object BroadcastSettingsViewModelExplodeGroupChatClosure1x2 :
    (SimpleContext<BroadcastSettingsContract.State>) -> BroadcastSettingsContract.State {
    override fun invoke(
        context: SimpleContext<BroadcastSettingsContract.State>,
    ): BroadcastSettingsContract.State = context.state.copy(isLoading = false)
}
