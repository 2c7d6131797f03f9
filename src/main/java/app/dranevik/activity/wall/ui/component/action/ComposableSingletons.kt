/*
 * Holds composable values that render action dashboard widgets from hard-coded sample data. The
 * square and pill renderers take an ActionItem from the caller and wire a click that does nothing.
 * The Google value builds one item from a drawable and fixed colors, then hands both renderers to
 * SubActionWidget with a square shape. The dashboard value feeds ActionComponent a row of two
 * buttons with empty callbacks, so no click reaches any handler.
 */
package app.dranevik.activity.wall.ui.component.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import app.dranevik.coreui.R
import app.dranevik.activity.wall.model.ActionItem
import app.dranevik.core.whitelabel.ButtonAlignment
import app.dranevik.core.whitelabel.ButtonShape
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardWidget
import app.dranevik.whitelabel.actiondashboard.model.FileType

/**
 * Each property is built once when the object initializes, so every use shares the same lambda
 * instance.
 */
internal object ComposableSingletons {
    /**
     * Draws SquareWidget for the given item, and its click handler is empty.
     */
    val squareWidget: @Composable (ActionItem) -> Unit = {
        SquareWidget(
            actionItem = it,
            onClick = {}
        )
    }

    /**
     * Draws PillWidget the same way, with the item from the caller and a click that does nothing.
     */
    val pillWidget: @Composable (ActionItem) -> Unit = {
        PillWidget(
            actionItem = it,
            onClick = {}
        )
    }

    /**
     * painterResource is composable, so the ActionItem is rebuilt each time this lambda composes
     * rather than once with the object; the two renderers it reads are already set by then.
     */
    val googleSubActionWidget: @Composable () -> Unit = {
        SubActionWidget(
            actionItem = ActionItem(
                painter = painterResource(id = R.drawable.ic_google_logo),
                title = "Google",
                buttonBackgroundColor = "#00ffffff",
                buttonOutlineColor = "#ffffff",
                buttonTextColor = "#ffffff",
                buttonBackgroundColorTransparency = 100,
            ),
            buttonShape = ButtonShape.SQUARE,
            squareContent = ComposableSingletons.squareWidget,
            pillContent = ComposableSingletons.pillWidget,
        )
    }

    /**
     * One inner list holds both visible buttons, so actions forms a single row. Empty strings fill
     * the keys, icons, text colors and sponsor fields, targeting is off, and the click, sponsor
     * and ads inputs are empty.
     */
    val actionDashboard: @Composable () -> Unit = {
        ActionComponent(
            state = ActionDashboardWidget(
                title = "Dashboard with Max Length forr",
                subTitle = "Your Actions with Max Length f",
                textColor = "",
                titleColor = "",
                buttonOutlineColor = "#ffffff",
                buttonBackgroundColor = "#ffffff",
                buttonBackgroundColorTransparency = 100,
                background = "#ffffff",
                backgroundFileType = FileType.PHOTO,
                enableSponsorEnable = false,
                enableSponsorUtilizeAds = false,
                enableSponsorTrackingUrl = "",
                enableSponsorLogoUrl = "",
                enableTwoRows = false,
                buttonShape = ButtonShape.SQUARE,
                dashboardHeight = 20,
                buttonAlignment = ButtonAlignment.BOTTOM,
                distanceFromEdge = 0,
                enableHeaderTitle = true,
                actions = listOf(
                    listOf(
                        ActionDashboardButton(
                            key = "",
                            icon = "",
                            title = "Daily Habits",
                            enabledForGuest = false,
                            router = fakeBottomNavRouter(),
                            isShow = true,
                            showTo = emptyList(),
                            hideFrom = emptyList(),
                            hideFromGroup = emptyList(),
                            showToGroup = emptyList(),
                            targetingEnabled = false,
                        ),
                        ActionDashboardButton(
                            key = "",
                            icon = "",
                            title = "Finance",
                            enabledForGuest = false,
                            router = fakeBottomNavRouter(),
                            isShow = true,
                            showTo = emptyList(),
                            hideFrom = emptyList(),
                            hideFromGroup = emptyList(),
                            showToGroup = emptyList(),
                            targetingEnabled = false,
                        )
                    )
                )
            ),
            onActionItemClick = {},
            dashboardSponsorAdsUrl = "",
            sponsorLink = {}
        )
    }
}
