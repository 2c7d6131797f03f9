/*
 * Reducer that ends an image change without publishing anything: imageLoading and isUpdateContent
 * both become false, and every other state field is copied unchanged.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupSettingsViewModelChangeGroupImageClosure1x2 :
    (SimpleContext<GroupSettingsContract.State>) -> GroupSettingsContract.State {
    override fun invoke(context: SimpleContext<GroupSettingsContract.State>): GroupSettingsContract.State =
        context.state.copy(
            imageLoading = false,
            isUpdateContent = false,
        )
}
