/*
 * Suspend callback that hands each settings State it receives to the wrapped ViewRenderer for
 * drawing.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.coreui.diffing.ViewRenderer

internal class ProfileSettingsFragmentOnViewCreatedClosure(private val receiver: ViewRenderer<ProfileSettingsContract.State>) :
    suspend (ProfileSettingsContract.State) -> Unit {
    override suspend fun invoke(value: ProfileSettingsContract.State) {
        receiver.render(value)
    }
}
