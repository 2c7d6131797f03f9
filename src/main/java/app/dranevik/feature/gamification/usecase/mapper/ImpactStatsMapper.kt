/*
 * Builds the impact stats widget model from its response, delegating each list entry to the
 * injected ImpactStatsItemMapper and replacing every missing scalar with a non-null default.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.ImpactStatsDto
import app.dranevik.feature.gamification.model.ImpactStats
import javax.inject.Inject

class ImpactStatsMapper @Inject constructor(
    private val itemMapper: ImpactStatsItemMapper,
) : SingleMapper<ImpactStatsDto, ImpactStats> {

    /**
     * A null item list becomes empty; flags default to false, and all text fields, including the
     * URLs and the duration, default to empty strings.
     */
    override fun invoke(from: ImpactStatsDto): ImpactStats {
        return ImpactStats(
            itemsList = from.itemListDto?.map { itemMapper(it) } ?: emptyList(),
            titleAndDescEnabled = from.titleAndDescEnabled ?: false,
            logoUrl = from.logoUrl.orEmpty(),
            platformEnabled = from.platformEnabled ?: false,
            sponsorEnabled = from.sponsorEnabled ?: false,
            trackingUrl = from.trackingUrl.orEmpty(),
            widgetDuration = from.widgetDuration.orEmpty(),
            widgetSubtitle = from.widgetSubtitle.orEmpty(),
            widgetTitle = from.widgetTitle.orEmpty(),
        )
    }

}
