/*
 * Holds one app's dashboard whitelabel settings, read from and written to JSON through
 * kotlinx.serialization, with each property tied to its snake_case key.
 */
package app.dranevik.whitelabel.actiondashboard.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present when
 * decoding; only setting_name may be null.
 */
@Serializable
data class ActionsDashboardWhitelabel(
    @SerialName("app_id")
    val appId: Long,
    @SerialName("version")
    val version: Int,
    @SerialName("setting_name")
    val settingName: String?,
    @SerialName("highlight_dashboard_button")
    val actionDashboardButtonDto: List<ActionDashboardButtonDto>,
    @SerialName("default_action_dashboard")
    val defaultActionDashboardDto: ActionDashboardDto,
    @SerialName("mobile_highlight_dashboard_button")
    val mobileHighlightDashboardButtonDto: MobileHighlightDashboardButtonDto,
    @SerialName("enable_two_rows")
    val enableTwoRows: Boolean,
)
