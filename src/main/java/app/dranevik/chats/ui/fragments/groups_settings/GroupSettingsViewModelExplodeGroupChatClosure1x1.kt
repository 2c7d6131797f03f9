package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer applied as an explode request starts: it turns isLoading on and isUpdateContent off, and
 * copies every other field from the current state.
 */
internal object GroupSettingsViewModelExplodeGroupChatClosure1x1 :
    (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            isLoading = true,
            isUpdateContent = false,
        )
}
