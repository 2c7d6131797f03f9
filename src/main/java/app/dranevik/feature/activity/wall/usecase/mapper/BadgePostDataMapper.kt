/*
 * Converts the network badge DTO into the GetBadgeData domain model by copying its fields across.
 * The mapper has no dependencies, so Dagger can build it with the empty injected constructor
 * wherever a SingleMapper for badges is needed.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.activity.wall.api.network.response.GetBadgeDataDto
import app.dranevik.feature.activity.wall.model.post.GetBadgeData
import javax.inject.Inject

class BadgePostDataMapper @Inject constructor() :
    SingleMapper<GetBadgeDataDto,GetBadgeData> {

    /**
     * Values pass straight through, with no defaults, trimming or type conversion. Any null the
     * DTO allows must therefore also be allowed by the model. The mapper keeps no state, so one
     * instance can be reused across calls and threads.
     */
    override fun invoke(from: GetBadgeDataDto): GetBadgeData {
        return GetBadgeData(
            awarded = from.awarded,
            badgeCategoryId = from.badgeCategoryId,
            badgeGroupId = from.badgeGroupId,
            badgeId = from.badgeId,
            badgeImage = from.badgeImage,
            badgeType = from.badgeType,
            badgecategory = from.badgecategory,
            badgegroup = from.badgegroup,
            category = from.category,
            channelId = from.channelId,
            contentId = from.contentId,
            count = from.count,
            description = from.description,
            engagementDescription = from.engagementName,
            engagementId = from.engagementId,
            engagementName = from.engagementName,
            engagementType = from.engagementType,
            frequencyAccumlative = from.frequencyAccumlative,
            frequencyConsistency = from.frequencyConsistency,
            frequencyConsistencyPeriod = from.frequencyConsistencyPeriod,
            isAchieved = from.isAchieved,
            isActive = from.isActive,
            isPriceOrOfferEnabled = from.isPriceOrOfferEnabled,
            subCategory = from.subCategory,
            subTitle = from.subTitle,
            title = from.title
        )
    }

}
