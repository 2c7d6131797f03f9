/*
 * Immutable value holding the text, colours, background media, sponsor options and button layout
 * for an action dashboard widget.
 */
package app.dranevik.whitelabel.actiondashboard.model

import app.dranevik.core.whitelabel.ButtonAlignment
import app.dranevik.core.whitelabel.ButtonShape

/**
 * As a data class, equality and copy cover every field; actions holds rows of buttons, each inner
 * list being one row, and backgroundFileType tags background.
 */
data class ActionDashboardWidget(
    val title: String,
    val subTitle: String,
    val textColor: String,
    val titleColor: String,
    val buttonOutlineColor: String,
    val buttonBackgroundColor: String,
    val buttonBackgroundColorTransparency: Int,
    val background: String,
    val backgroundFileType: FileType,
    val enableSponsorEnable: Boolean,
    val enableSponsorUtilizeAds: Boolean,
    val enableSponsorTrackingUrl: String,
    val enableSponsorLogoUrl: String,
    val enableTwoRows: Boolean,
    val buttonShape: ButtonShape,
    val dashboardHeight: Int,
    val buttonAlignment: ButtonAlignment,
    val distanceFromEdge: Int,
    val enableHeaderTitle: Boolean,
    val actions: List<List<ActionDashboardButton>>,
)
