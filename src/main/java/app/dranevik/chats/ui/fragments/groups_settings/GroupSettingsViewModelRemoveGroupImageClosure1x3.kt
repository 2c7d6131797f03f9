/*
 * Reducer that stops image loading without a content refresh, leaving the room and its avatar as
 * they were, unlike the success reducer.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelRemoveGroupImageClosure1x3 : (SimpleContext<State>) -> State {
    override fun invoke(ctx: SimpleContext<State>) = ctx.state.copy(imageLoading = false, isUpdateContent = false)
}
