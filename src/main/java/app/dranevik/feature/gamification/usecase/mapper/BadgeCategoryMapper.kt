/*
 * Converts a badge category response into its domain model, passing each nested badge through the
 * injected BadgeMapper.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.BadgeCategoryDto
import app.dranevik.feature.gamification.model.BadgeCategory
import javax.inject.Inject

class BadgeCategoryMapper @Inject constructor(
    private val badgeMapper: BadgeMapper
) : SingleMapper<BadgeCategoryDto, BadgeCategory> {

    /**
     * A missing id becomes 0 and a missing title an empty string; badges keep their response order
     * in a mutable list.
     */
    override fun invoke(from: BadgeCategoryDto): BadgeCategory {
        return BadgeCategory(
            badgeCategoryId = from.badgeCategoryId ?: 0,
            categoryTitle = from.categoryTitle.orEmpty(),
            badgeList = from.badgeDtoList.map { badgeMapper.invoke(it) }.toMutableList()
        )
    }

}
