/*
 * Decodes community impact widget settings via kotlinx.serialization, mapping snake_case JSON keys
 * to properties.
 */
package app.dranevik.whitelabel.onboarding.api.response.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityImpactStatsDto(
    val enabled: Boolean,
    @SerialName("widget_title")
    val widgetTitle: String,
    @SerialName("widget_subtitle")
    val widgetSubtitle: String,
    @SerialName("widget_duration")
    val widgetDuration: String
)
