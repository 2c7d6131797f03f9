/*
 * Reducer that puts the view model's current room into state and requests a content refresh; every
 * other state field is copied unchanged.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupSettingsViewModelRemoveMemberClosure1x1(private val viewModel: GroupSettingsViewModel) : (SimpleContext<State>) -> State {
    override fun invoke(ctx: SimpleContext<State>) = ctx.state.copy(
        isUpdateContent = true,
        room = viewModel.room
    )
}
