/*
 * Describes the JSON payload for an action dashboard's appearance: title texts, colors kept as
 * plain strings, button styling, sponsor settings, sizes and a header toggle, which
 * kotlinx.serialization decodes into one immutable value.
 */
package app.dranevik.whitelabel.actiondashboard.api.dto

import app.dranevik.core.whitelabel.ButtonAlignment
import app.dranevik.core.whitelabel.ButtonShape
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionDashboardDto(
    @SerialName("title") val title: String,
    @SerialName("sub_title") val subTitle: String,
    @SerialName("text_color") val textColor: String,
    @SerialName("title_color") val titleColor: String,
    @SerialName("button_outline_color") val buttonOutlineColor: String,
    @SerialName("button_color") val buttonBackgroundColor: String,
    @SerialName("button_transprancy") val buttonBackgroundColorTransparency: Int,
    @SerialName("logo_url") val backgroundImageUrl: String,
    @SerialName("enable_sponor") val enableSponsorDto: EnableSponsorDto,
    @SerialName("dashboard_height") val dashboardHeight: Int,
    @SerialName("button_shape") val buttonShape: ButtonShape,
    @SerialName("button_vertical_align") val buttonAlignment: ButtonAlignment,
    @SerialName("distance_from_edge") val distanceFromEdge : Int,
    @SerialName("enable_header_title") val enableHeaderTitle : Boolean,
)
