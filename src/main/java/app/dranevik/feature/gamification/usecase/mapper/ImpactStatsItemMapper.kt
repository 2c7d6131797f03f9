/*
 * Maps one impact statistic response item to its domain model; ImpactStatsMapper calls it for each
 * entry in its list.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.ImpactStatsItemDto
import app.dranevik.feature.gamification.model.ImpactStatsItem
import javax.inject.Inject

class ImpactStatsItemMapper @Inject constructor() : SingleMapper<ImpactStatsItemDto, ImpactStatsItem> {

    /**
     * A missing count becomes 0; a missing icon or title becomes an empty string.
     */
    override fun invoke(from: ImpactStatsItemDto): ImpactStatsItem {
        return ImpactStatsItem(
            count = from.count ?: 0,
            icon = from.icon.orEmpty(),
            title = from.title.orEmpty(),
        )
    }

}
