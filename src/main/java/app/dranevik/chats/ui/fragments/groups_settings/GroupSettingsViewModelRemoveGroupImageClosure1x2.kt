/*
 * Reducer for a successful image removal. It blanks the avatar on the view model's room in place,
 * then stops image loading and requests a content refresh.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupSettingsViewModelRemoveGroupImageClosure1x2(private val viewModel: GroupSettingsViewModel) : (SimpleContext<State>) -> State {
    override fun invoke(ctx: SimpleContext<State>) = ctx.state.copy(
        room = viewModel.room.also { it.avatar = "" },
        imageLoading = false,
        isUpdateContent = true
    )
}
