package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Gives the same result as GroupSettingsViewModelExplodeGroupChatClosure1x2: it clears isLoading
 * and isUpdateContent and leaves the room and all other fields untouched.
 */
internal object GroupSettingsViewModelExplodeGroupChatClosure1x3 :
    (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            isLoading = false,
            isUpdateContent = false,
        )
}
