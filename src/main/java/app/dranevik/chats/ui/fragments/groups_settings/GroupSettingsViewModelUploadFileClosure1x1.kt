/*
 * Reducer run when an avatar upload starts: it flags the image as loading and turns off content
 * refresh.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelUploadFileClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(ctx: SimpleContext<State>) = ctx.state.copy(imageLoading = true, isUpdateContent = false)
}
