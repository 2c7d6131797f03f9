/*
 * Converts the profile feature switches, replacing every missing value with false so that an
 * absent setting reads as disabled.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileSettingsDto
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettings
import javax.inject.Inject

class ProfileSettingsMapper @Inject constructor() : SingleMapper<ProfileSettingsDto, ProfileSettings> {

    /**
     * For example, a response lacking isTrophyCaseEnabled yields isTrophyCaseEnabled = false,
     * while an explicit true or false passes through unchanged. All eight flags follow this rule.
     */
    override fun invoke(from: ProfileSettingsDto) = ProfileSettings(
        canUsersCreateHighlights = from.canUsersCreateHighlights ?: false,
        isAdsEnabledOnUserProfile = from.isAdsEnabledOnUserProfile ?: false,
        isDiscoverableSettingsOnProfileEnabled = from.isDiscoverableSettingsOnProfileEnabled ?: false,
        isHighlightEnabled = from.isHighlightEnabled ?: false,
        isHighlightStatsEnabled = from.isHighlightStatsEnabled ?: false,
        isInfluenceWidgetEnabled = from.isInfluenceWidgetEnabled ?: false,
        isProfileStreaksEnabled = from.isProfileStreaksEnabled ?: false,
        isTrophyCaseEnabled = from.isTrophyCaseEnabled ?: false
    )
}
