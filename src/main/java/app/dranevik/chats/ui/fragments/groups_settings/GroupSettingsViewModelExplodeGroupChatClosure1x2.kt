package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that ends the explode request's loading stage: isLoading and isUpdateContent both become
 * false, and the room in state is left as it was.
 */
internal object GroupSettingsViewModelExplodeGroupChatClosure1x2 :
    (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            isLoading = false,
            isUpdateContent = false,
        )
}
