/*
 * Converts one profile stat entry; ProfileSettingsWhitelabelMapper calls it for each element of
 * the stats list.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileStatsDto
import app.dranevik.whitelabel.onboarding.model.profile.ProfileStat
import javax.inject.Inject

class ProfileStatsMapper @Inject constructor(private val iconPacksMapper: IconPacksMapper) : SingleMapper<ProfileStatsDto, ProfileStat> {
    /**
     * Other fields are copied unchanged; iconPacks is mapped through IconPacksMapper only when
     * present and is null otherwise.
     */
    override fun invoke(
        from: ProfileStatsDto
    ) = ProfileStat(
        description = from.description,
        engagementName = from.engagementName,
        engagementType = from.engagementType,
        iconPacks = from.iconPacksDto?.let { iconPacksMapper(it) },
        isEnabled = from.isEnabled,
        leaderBoardId = from.leaderBoardId,
        title = from.title
    )
}
