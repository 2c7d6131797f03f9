/*
 * Converts profile privacy settings, copying the two flags as they are.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.profile.PrivacySettingsDto
import app.dranevik.whitelabel.onboarding.model.profile.Preview
import app.dranevik.whitelabel.onboarding.model.profile.PrivacySettings
import javax.inject.Inject

class PrivacySettingsMapper @Inject constructor() : SingleMapper<PrivacySettingsDto, PrivacySettings> {

    /**
     * A Preview is always created, so the result never holds a null preview; without previewDto
     * its text is null.
     */
    override fun invoke(from: PrivacySettingsDto) = PrivacySettings(
        isHelpEnabledOnProfile = from.isHelpEnabledOnProfile,
        isUserProfilePublicByDefault = from.isUserProfilePublicByDefault,
        preview = Preview(text = from.previewDto?.text)
    )
}
