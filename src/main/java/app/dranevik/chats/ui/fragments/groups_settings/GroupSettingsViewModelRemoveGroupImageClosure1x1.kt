/*
 * Reducer run when group image removal starts: it marks the image as loading and turns off content
 * refresh while the removal runs.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelRemoveGroupImageClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(ctx: SimpleContext<State>) = ctx.state.copy(imageLoading = true, isUpdateContent = false)
}
