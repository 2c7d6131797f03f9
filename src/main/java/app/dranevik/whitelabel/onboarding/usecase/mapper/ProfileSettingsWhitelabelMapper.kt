/*
 * Builds the full profile configuration by handing each part of the response to its own injected
 * mapper: ProfileStatsMapper, PrivacySettingsMapper, ActivityFilterMapper and
 * ProfileSettingsMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileSettingsWhitelabelDto
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import javax.inject.Inject

class ProfileSettingsWhitelabelMapper @Inject constructor(
    private val profileStatsMapper: ProfileStatsMapper,
    private val privacySettingsMapper: PrivacySettingsMapper,
    private val activityFilterMapper: ActivityFilterMapper,
    private val profileSettingsMapper: ProfileSettingsMapper,
) : SingleMapper<ProfileSettingsWhitelabelDto, ProfileSettingsWhitelabel> {

    /**
     * Lists and single objects treat absence differently: missing filter or stat lists become
     * empty lists, while missing privacy or profile settings stay null.
     */
    override fun invoke(from: ProfileSettingsWhitelabelDto) = ProfileSettingsWhitelabel(
        activityFilters = from.activityFilterDtos?.map { activityFilterMapper(it) }.orEmpty(),
        privacySettings = from.privacySettingsDto?.let { privacySettingsMapper(it) },
        profileSettings = from.profileSettingsDto?.let { profileSettingsMapper(it) },
        profileStats = from.profileStatsDtos?.map { profileStatsMapper(it) }.orEmpty()
    )
}
