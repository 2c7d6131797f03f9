/*
 * Two rows of dashboard buttons. Either row may be missing from the JSON, and it then decodes as
 * an empty list, never null.
 */
package app.dranevik.whitelabel.actiondashboard.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileHighlightDashboardButtonDto(
    @SerialName("first_row") val first: List<ActionDashboardButtonDto> = emptyList(),
    @SerialName("second_row") val second: List<ActionDashboardButtonDto> = emptyList(),
)
