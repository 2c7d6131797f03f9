/*
 * Holds one badge record decoded with kotlinx.serialization: its id, category, group and filter
 * titles, engagement frequency settings, display text and image, and achievement fields.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.Serializable

/**
 * Only badgeId has no default, so decoding fails when that key is absent, while any other missing
 * key leaves its property null.
 */
@Serializable
data class BadgeDto(
    val badgeId: Int,
    val categoryTitle: String? = null,
    val filterTitle: String? = null,
    val groupTitle: String? = null,
    val title: String? = null,
    val badgeCategoryId: Int? = null,
    val badgeGroupId: Int? = null,
    val description: String? = null,
    val badgeImage: String? = null,
    val engagementName: String? = null,
    val engagementType: String? = null,
    val frequencyAccumlative: Int? = null,
    val frequencyConsistency: Int? = null,
    val frequencyConsistencyPeriod: String? = null,
    val badgeType: String? = null,
    val isPriceOrOfferEnabled: Boolean? = null,
    val subTitle: String? = null,
    val count: Int? = null,
    val isAchieved: Boolean? = null,
    val achievedDate: String? = null
)
