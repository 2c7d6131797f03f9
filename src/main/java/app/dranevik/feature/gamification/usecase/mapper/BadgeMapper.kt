/*
 * Copies a badge response into the domain Badge field by field inside a with block, filling
 * defaults for only some fields and passing the rest through unchanged.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.BadgeDto
import app.dranevik.feature.gamification.model.Badge
import javax.inject.Inject

class BadgeMapper @Inject constructor(

) : SingleMapper<BadgeDto, Badge> {

    /**
     * The category id defaults to 0, the frequency consistency period and badge type to empty
     * strings, and the offer and achieved flags to false; every other field, including badgeId and
     * achievedDate, reaches the model exactly as the response holds it.
     */
    override fun invoke(from: BadgeDto): Badge {
        return with(from) {
            Badge(
                badgeId = badgeId,
                badgeCategoryId = badgeCategoryId ?: 0,
                categoryTitle = categoryTitle,
                filterTitle = filterTitle,
                groupTitle = groupTitle,
                title = title,
                badgeGroupId = badgeGroupId,
                description = description,
                badgeImage = badgeImage,
                engagementName = engagementName,
                engagementType = engagementType,
                frequencyAccumlative = frequencyAccumlative,
                frequencyConsistency = frequencyConsistency,
                frequencyConsistencyPeriod = frequencyConsistencyPeriod.orEmpty(),
                badgeType = badgeType.orEmpty(),
                isPriceOrOfferEnabled = isPriceOrOfferEnabled ?: false,
                subTitle = subTitle,
                count = count,
                isAchieved = isAchieved ?: false,
                achievedDate = achievedDate
            )
        }
    }

}
