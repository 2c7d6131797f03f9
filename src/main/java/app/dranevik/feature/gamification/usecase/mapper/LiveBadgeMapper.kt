/*
 * Converts a live badge event response into its domain model in two nested steps: the payload,
 * then the badge details inside it. Each step accepts null input and still returns a non-null
 * object, so a message without a payload yields a LiveBadge whose payload fields are null and
 * whose details hold defaults.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.livebadge.BadgeDetailsDto
import app.dranevik.feature.gamification.api.response.livebadge.LiveBadgeDto
import app.dranevik.feature.gamification.api.response.livebadge.RemoteDataDto
import app.dranevik.feature.gamification.model.livebadge.BadgeDetails
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.gamification.model.livebadge.RemoteData
import javax.inject.Inject

class LiveBadgeMapper @Inject constructor() : SingleMapper<LiveBadgeDto, LiveBadge> {

    override fun invoke(from: LiveBadgeDto): LiveBadge {
        return LiveBadge(
            payload= setRemoteData(from = from.payload)
        )
    }

    /**
     * Every field is copied as is, with no defaults, so nulls stay null; only the badge details
     * are rebuilt, through setBadgeDetails.
     */
    private fun setRemoteData(from :RemoteDataDto?) : RemoteData {
        return RemoteData(
            accountId = from?.accountId,
            action = from?.action,
            appId = from?.appId,
            badgeDetails = setBadgeDetails(from = from?.badgeDetailsDto),
            badgeId = from?.badgeId,
            badgeImage = from?.badgeImage,
            count = from?.count,
            engagementName = from?.engagementName,
            engagementType = from?.engagementType,
            status = from?.status,
            title = from?.title,
            updatedAt = from?.updatedAt,
            updatedBy = from?.updatedBy,
        )
    }

    /**
     * Category, group and badge ids default to 0 and isActive to false, so a missing details block
     * yields ids of 0 and an inactive badge; every other field, including userBadge and ubIndex,
     * passes through unchanged.
     */
    private fun setBadgeDetails(from :BadgeDetailsDto?) : BadgeDetails {
        return BadgeDetails(
            badgeCategoryId = from?.badgeCategoryId ?: 0,
            badgeGroupId = from?.badgeGroupId ?: 0,
            badgeId = from?.badgeId ?: 0,
            badgeImage = from?.badgeImage,
            badgeType = from?.badgeType,
            description = from?.description,
            engagementFieldName = from?.engagementFieldName,
            engagementName = from?.engagementName,
            engagementType = from?.engagementType,
            frequencyAccumlative = from?.frequencyAccumlative,
            frequencyConsistency = from?.frequencyConsistency,
            frequencyConsistencyPeriod = from?.frequencyConsistencyPeriod,
            isActive = from?.isActive ?: false,
            isPriceOrOfferEnabled = from?.isPriceOrOfferEnabled,
            isTrophyCaseActive = from?.isTrophyCaseActive,
            subTitle = from?.subTitle,
            title = from?.title,
            ubIndex = from?.ubIndex,
            userBadge = from?.userBadge
        )
    }

}
