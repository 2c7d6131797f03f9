/*
 * Holds one badge record decoded from JSON by kotlinx.serialization: award status, category and
 * group ids, engagement details and frequency settings, all nullable, with no logic.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must be present, though null is accepted; a missing key
 * fails decoding.
 */
@Serializable
data class GetBadgeDataDto (
    val awarded: Int?,
    val badgeCategoryId: Int?,
    val badgeGroupId: Int?,
    val badgeId: Int?,
    val badgeImage: String?,
    val badgeType: String?,
    val badgecategory: String?,
    val badgegroup: String?,
    val category: String?,
    val channelId: String?,
    val contentId: String?,
    val count: Int?,
    val description: String?,
    val engagementFieldName: String?,
    val engagementId: String?,
    val engagementName: String?,
    val engagementType: String?,
    val frequencyAccumlative: Int?,
    val frequencyConsistency: Int?,
    val frequencyConsistencyPeriod: String?,
    val isAchieved: Boolean?,
    val isActive: Boolean?,
    @SerialName("isPriceOrOfferEnabled")
    val isPriceOrOfferEnabled: Boolean?,
    val subCategory: String?,
    val subTitle: String?,
    val title: String?
)
