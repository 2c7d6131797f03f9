/*
 * Reducer that stores the given whitelabel profile settings in state, replacing any earlier value
 * and keeping all other fields as they were.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileViewModelListenProfileSettingsClosure1x1x1x1x1(
    private val settings: ProfileSettingsWhitelabel,
) : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    override fun invoke(context: SimpleContext<ProfileContract.State>) =
        context.state.copy(profileSettingsWhitelabel = settings)
}
