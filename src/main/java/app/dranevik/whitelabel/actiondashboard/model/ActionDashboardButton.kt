/*
 * Plain value holder for one dashboard button: its key, icon, title and router, plus flags and
 * user and group lists about who it is shown to or hidden from.
 */
package app.dranevik.whitelabel.actiondashboard.model

import app.dranevik.core.whitelabel.router.BottomNavRouter

data class ActionDashboardButton(
    val key: String,
    val icon: String,
    val title: String,
    val enabledForGuest: Boolean,
    val router: BottomNavRouter,
    val isShow: Boolean?,
    val showTo: List<String>,
    val hideFrom: List<String>,
    val hideFromGroup: List<String>,
    val showToGroup: List<String>,
    val targetingEnabled: Boolean
)
