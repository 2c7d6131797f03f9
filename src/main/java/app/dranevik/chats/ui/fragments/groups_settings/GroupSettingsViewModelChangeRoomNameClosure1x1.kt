package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that enters the loading stage: it sets isLoading, clears isUpdateContent and keeps every
 * other state field as it was.
 */
internal object GroupSettingsViewModelChangeRoomNameClosure1x1 :
    (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            isLoading = true,
            isUpdateContent = false,
        )
}
