package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Stores the new avatar on the view model's room and publishes that room.
internal class GroupSettingsViewModelChangeGroupImageClosure1x1(
    val viewModel: GroupSettingsViewModel,
    val url: String,
) : (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    /**
     * apply changes viewModel.room in place and returns that same object, so the state and the
     * view model share one room instance.
     */
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            room = viewModel.room.apply { avatar = url },
            imageLoading = false,
            isUpdateContent = true,
        )
}
