/*
 * Holds one badge's details as decoded from JSON by kotlinx.serialization; every property is
 * nullable, so a JSON null for any of them decodes without error.
 */
package app.dranevik.feature.gamification.api.response.livebadge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property name is used verbatim as its JSON key, so renaming one changes what it reads; only
 * ubIndex and userBadge map to the snake_case keys given in their SerialName.
 */
@Serializable
data class BadgeDetailsDto(
    val badgeCategoryId: Int?,
    val badgeGroupId: Int?,
    val badgeId: Int?,
    val badgeImage: String?,
    val badgeType: String?,
    val description: String?,
    val engagementFieldName: String?,
    val engagementName: String?,
    val engagementType: String?,
    val frequencyAccumlative: Int?,
    val frequencyConsistency: Int?,
    val frequencyConsistencyPeriod: String?,
    val isActive: Boolean?,
    val isPriceOrOfferEnabled: Boolean?,
    val isTrophyCaseActive: Boolean?,
    val subTitle: String?,
    val title: String?,
    @SerialName("ub_index")
    val ubIndex: String?,
    @SerialName("user_badge")
    val userBadge: Boolean?
)
