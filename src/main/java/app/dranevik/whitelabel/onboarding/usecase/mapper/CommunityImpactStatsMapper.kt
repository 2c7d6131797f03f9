/*
 * Copies the community impact widget settings from the DTO into the CommunityImpactStats model
 * field for field, with no defaults and no conversion.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.community.CommunityImpactStatsDto
import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactStats
import javax.inject.Inject

class CommunityImpactStatsMapper @Inject constructor(): SingleMapper<CommunityImpactStatsDto, CommunityImpactStats> {
    /**
     * CommunityMapper calls this to fill the communityImpactStats part of CommunityImpactSettings.
     */
    override operator fun invoke(from: CommunityImpactStatsDto) = CommunityImpactStats(
        enabled = from.enabled,
        widgetTitle = from.widgetTitle,
        widgetSubtitle = from.widgetSubtitle,
        widgetDuration = from.widgetDuration,
    )
}
