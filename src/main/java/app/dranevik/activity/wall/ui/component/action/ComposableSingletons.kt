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
 * Holds fixed composable lambdas so that one instance is shared across recompositions instead of a
 * new one being created each time.
 */
internal object ComposableSingletons {
    /**
     * Square style with a no-op click, passed as the square slot for the SubActionWidget sample
     * below.
     */
    val lambda1: @Composable (ActionItem) -> Unit = {
        SquareWidget(
            actionItem = it,
            onClick = {}
        )
    }

    /**
     * Pill style with a no-op click, passed as the pill slot for the same sample.
     */
    val lambda2: @Composable (ActionItem) -> Unit = {
        PillWidget(
            actionItem = it,
            onClick = {}
        )
    }

    /**
     * The background "#00ffffff" has a zero alpha byte, so the fill is transparent white and only
     * the white border and title show.
     */
    val lambda3: @Composable () -> Unit = {
        SubActionWidget(
            actionItem = ActionItem(
                iconPainter = painterResource(id = R.drawable.ic_google_logo),
                title = "Google",
                background = "#00ffffff",
                border = "#ffffff",
                titleTextColor = "#ffffff",
                cardCornerRadius = 100,
            ),
            shape = ButtonShape.SQUARE,
            outlineDarkTextSquare = ComposableSingletons.lambda1,
            outlineDarkTextPill = ComposableSingletons.lambda2,
        )
    }

    /**
     * Sample with both buttons in one group and a limit of 100 per row, so the row limit never
     * splits them; blank text colours exercise the empty-colour path.
     */
    val lambda4: @Composable () -> Unit = {
        ActionComponent(
            actionDashboard = ActionDashboardWidget(
                title = "Dashboard with Max Length forr",
                description = "Your Actions with Max Length f",
                backgroundColor = "#ffffff",
                borderColor = "#ffffff",
                actionBackgroundColor = "#ffffff",
                actionBorderColor = "#ffffff",
                borderThickness = 100,
                descriptionTextColor = "",
                fileType = FileType.PHOTO,
                showTitle = false,
                actionsCentered = false,
                titleTextColor = "",
                actionTextColor = "",
                showDescription = true,
                actionFormat = ButtonShape.SQUARE,
                maxNumberOfButtonPerRow = 100,
                buttonAlignment = ButtonAlignment.BOTTOM,
                actionCardCornerRadius = 20,
                showMoreLinkVisible = true,
                actionButtonGroups = listOf(
                    listOf(
                        ActionDashboardButton(
                            id = "",
                            healthId = "",
                            buttonTitle = "Daily Habits",
                            showLabel = false,
                            bottomNavRouter = fakeBottomNavRouter(),
                            toggleButton = true,
                            trainingLinks = emptyList(),
                            articleLinks = emptyList(),
                            assessmentLinks = emptyList(),
                            ctaLinks = emptyList(),
                            isActionButtonVisible = true
                        ),
                        ActionDashboardButton(
                            id = "",
                            healthId = "",
                            buttonTitle = "Finance",
                            showLabel = false,
                            bottomNavRouter = fakeBottomNavRouter(),
                            toggleButton = true,
                            trainingLinks = emptyList(),
                            articleLinks = emptyList(),
                            assessmentLinks = emptyList(),
                            ctaLinks = emptyList(),
                            isActionButtonVisible = true
                        )
                    )
                )
            ),
            onActionItemClick = {},
            trainingUrlContent = "",
            trainNow = {}
        )
    }
}
