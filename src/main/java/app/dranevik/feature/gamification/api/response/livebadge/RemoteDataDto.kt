/*
 * Holds one JSON payload decoded with kotlinx.serialization, mapping snake_case keys onto
 * camelCase properties and nesting a BadgeDetailsDto under badge_details.
 */
package app.dranevik.feature.gamification.api.response.livebadge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so a JSON null decodes to null, while an absent
 * key fails decoding unless the Json instance sets explicitNulls to false.
 */
@Serializable
data class RemoteDataDto(
    @SerialName("account_id")
    val accountId: Int?,
    val action: String?,
    @SerialName("app_id")
    val appId: Int?,
    @SerialName("badge_details")
    val badgeDetailsDto: BadgeDetailsDto?,
    @SerialName("badge_id")
    val badgeId: Int?,
    @SerialName("badge_image")
    val badgeImage: String?,
    val count: Int?,
    @SerialName("engagement_name")
    val engagementName: String?,
    @SerialName("engagement_type")
    val engagementType: String?,
    val status: String?,
    val title: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("updated_by")
    val updatedBy: Int?
)
