/*
 * Reducer that finishes a mute toggle by writing the requested flag onto the view model's room and
 * clearing both loading flags.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupSettingsViewModelMuteNotificationsClosure1x3(private val viewModel: GroupSettingsViewModel, private val isMute: Boolean) : (SimpleContext<State>) -> State {
    /**
     * Because also returns its receiver, the room is changed in place, and the state and the view
     * model share that object.
     */
    override fun invoke(ctx: SimpleContext<State>) = ctx.state.copy(
        room = viewModel.room.also { it.isMute = isMute },
        imageLoading = false,
        isLoading = false,
        isUpdateContent = true
    )
}
