/*
 * Builds the trophy model by wrapping a trophy case. The case's badge filters, header flag and
 * title are read from the response's tropyCaseDto, and each has a fallback when absent.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.trophycase.TrophyDto
import app.dranevik.whitelabel.onboarding.model.BadgeFilter
import app.dranevik.whitelabel.onboarding.model.Trophy
import app.dranevik.whitelabel.onboarding.model.TrophyCase
import javax.inject.Inject

class TrophyMapper @Inject constructor() : SingleMapper<TrophyDto, Trophy> {

    override fun invoke(from: TrophyDto): Trophy {
        return from.run {
            // A missing enableHeaderTitle becomes false and a missing case title becomes an empty
            // string.
            Trophy(
                trophyCase = TrophyCase(
                    badgeFilters = tropyCaseDto.badgeFilterDtos.map {
                        // Each filter is built inline and keeps its list position. For example, a
                        // filter with only filterTitle set maps to badgeCategoryId 1, an empty
                        // title, that filterTitle, and isActive false.
                        BadgeFilter(
                            badgeCategoryId = it.badgeCategoryId ?: 1,
                            title = it.title.orEmpty(),
                            filterTitle = it.filterTitle.orEmpty(),
                            isActive = it.isActive ?: false
                        )
                    },
                    enableHeaderTitle = tropyCaseDto.enableHeaderTitle ?: false,
                    title = tropyCaseDto.title.orEmpty()
                )
            )
        }
    }
}
