package app.dranevik.auth.ui.profile

import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileViewModelListenProfileSettingsClosure1x1x1x1x1(
    private val it: ProfileSettingsWhitelabel,
) : (SimpleContext<ProfileContract.State>) -> ProfileContract.State {
    /**
     * Replaces the whole settings object with the received value.
     */
    override fun invoke(reduce: SimpleContext<ProfileContract.State>) =
        reduce.state.copy(profileSettingsWhitelabel = it)
}
