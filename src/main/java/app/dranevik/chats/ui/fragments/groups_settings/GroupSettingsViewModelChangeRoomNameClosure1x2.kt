package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Stores the new name on the view model's room and publishes that room.
internal class GroupSettingsViewModelChangeRoomNameClosure1x2(
    val viewModel: GroupSettingsViewModel,
    val roomName: String,
) : (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    /**
     * apply renames viewModel.room in place and returns that same object, so the state shares it
     * with the view model.
     */
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            room = viewModel.room.apply { name = roomName },
            isLoading = false,
            isUpdateContent = true,
        )
}
