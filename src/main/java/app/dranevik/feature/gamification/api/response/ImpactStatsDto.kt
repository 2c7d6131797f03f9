/*
 * Holds the impact statistics payload decoded with kotlinx.serialization, where every field is
 * nullable so a JSON null decodes without error.
 */
package app.dranevik.feature.gamification.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from their JSON keys, so renaming a property is safe but changing a
 * SerialName breaks decoding; for example the JSON key "enabled" fills titleAndDescEnabled.
 */
@Serializable
data class ImpactStatsDto(
    @SerialName("data")
    val itemListDto: List<ImpactStatsItemDto>?,
    @SerialName("enabled")
    val titleAndDescEnabled: Boolean?,
    @SerialName("logo_url")
    val logoUrl: String?,
    @SerialName("platform_enabled")
    val platformEnabled: Boolean?,
    @SerialName("tracking_url")
    val trackingUrl: String?,
    @SerialName("sponsor_enabled")
    val sponsorEnabled: Boolean?,
    @SerialName("widget_duration")
    val widgetDuration: String?,
    @SerialName("widget_subtitle")
    val widgetSubtitle: String?,
    @SerialName("widget_title")
    val widgetTitle: String?,
)
