/*
 * Holds a decoded response: an optional list of DataDto entries plus widget, sponsor and tracking
 * settings. kotlinx.serialization matches the snake_case JSON keys to these properties.
 */
package app.dranevik.feature.gamification.api.response.livecount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName, such as data and enabled, use their own names as JSON keys, and
 * widgetDuration stays an unparsed string.
 */
@Serializable
data class DataRemote(
    val data: List<DataDto>?,
    val enabled: Boolean?,
    @SerialName("logo_url")
    val logoUrl: String?,
    @SerialName("platform_enabled")
    val platformEnabled: Boolean?,
    @SerialName("sponsor_enabled")
    val sponsorEnabled: Boolean?,
    @SerialName("tracking_url")
    val trackingUrl: String?,
    @SerialName("widget_duration")
    val widgetDuration: String?,
    @SerialName("widget_subtitle")
    val widgetSubtitle: String?,
    @SerialName("widget_title")
    val widgetTitle: String?
)
