package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that leaves loading without publishing a room: both flags end false, whereas
 * GroupSettingsViewModelChangeRoomNameClosure1x2 sets isUpdateContent true instead.
 */
internal object GroupSettingsViewModelChangeRoomNameClosure1x3 :
    (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            isLoading = false,
            isUpdateContent = false,
        )
}
