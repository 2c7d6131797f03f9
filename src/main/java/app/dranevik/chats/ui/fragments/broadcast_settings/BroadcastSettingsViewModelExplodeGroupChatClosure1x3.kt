/*
 * Reducer that returns a copy of the current state with isLoading set to false and every other
 * field kept, the same as ExplodeGroupChatClosure1x2.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object BroadcastSettingsViewModelExplodeGroupChatClosure1x3 :
    (SimpleContext<BroadcastSettingsContract.State>) -> BroadcastSettingsContract.State {
    override fun invoke(
        context: SimpleContext<BroadcastSettingsContract.State>,
    ): BroadcastSettingsContract.State = context.state.copy(isLoading = false)
}
