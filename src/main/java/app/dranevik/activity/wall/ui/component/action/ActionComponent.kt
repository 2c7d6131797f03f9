/*
 * Draws one action dashboard widget. The widget has a fixed-height box with a video or photo
 * background, an optional title and subtitle, and rows of action buttons, followed by either a
 * small spacer or a "sponsored by" strip. All layout choices come from the ActionDashboardWidget
 * fields: minimum heights, button alignment, button shape, and which sponsor branch to show.
 * Button and sponsor clicks are passed out through the onActionItemClick and sponsorLink
 * callbacks. Nothing is stored here apart from remembered values and the video player, which is
 * released when it leaves the composition.
 */
package app.dranevik.activity.wall.ui.component.action

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.dranevik.activity.wall.model.ActionItem
import app.dranevik.compose.colors.parse
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.core.whitelabel.ButtonAlignment
import app.dranevik.core.whitelabel.ButtonShape
import app.dranevik.coreui.R
import app.dranevik.post.component.WebViewWithCustomSize
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardButton
import app.dranevik.whitelabel.actiondashboard.model.ActionDashboardWidget
import app.dranevik.whitelabel.actiondashboard.model.FileType
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

/**
 * Renders the whole widget. Every visual decision is read from state, and dashboardSponsorAdsUrl
 * is consulted only when the sponsor strip is enabled and ads are turned on.
 */
@Composable
fun ActionComponent(
    state: ActionDashboardWidget,
    onActionItemClick: (ActionDashboardButton) -> Unit,
    dashboardSponsorAdsUrl: String?,
    sponsorLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val context = LocalContext.current
        // Enforces a minimum box height: 280.dp with two rows, 180.dp with one. For example,
        // dashboardHeight 200 with enableTwoRows gives 280.dp, the same 200 without it gives
        // 200.dp, and 150 without it gives 180.dp.
        val dashboardHeight by remember(state.dashboardHeight.dp, state.enableTwoRows) {
            derivedStateOf {
                if (state.enableTwoRows) {
                    when {
                        state.dashboardHeight < 280 -> 280.dp
                        else -> state.dashboardHeight.dp
                    }
                } else {
                    when {
                        state.dashboardHeight < 180 -> 180.dp
                        else -> state.dashboardHeight.dp
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dashboardHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            // The background fills the box and is clipped to the large theme shape. File types
            // other than VIDEO and PHOTO draw no background, leaving only the text and buttons.
            when (state.backgroundFileType) {
                FileType.VIDEO -> {
                    // The player is rebuilt only when the context changes, and its media item is
                    // taken from state.background at that moment. It is prepared straight away and
                    // starts on its own because playWhenReady is true.
                    val player = remember(context) {
                        ExoPlayer.Builder(context)
                            .build()
                            .apply {
                                setMediaItem(
                                    MediaItem.Builder()
                                        .setUri(Uri.parse(state.background))
                                        .build()
                                )

                                playWhenReady = true
                                prepare()
                            }
                    }

                    // Releases the ExoPlayer when this branch leaves the composition or the player
                    // key changes. Without this the decoder and its resources would stay held.
                    DisposableEffect(player) {
                        onDispose { player.release() }
                    }

                    // The view wraps the remembered player. It shows no playback controls, plays
                    // muted, and uses fill resize mode, which stretches the video to the box
                    // instead of cropping it.
                    AndroidView(
                        factory = { context ->
                            PlayerView(context).apply {
                                setPlayer(player)
                                useController = false
                                // setPlayer ran on the line before, so this sets the volume of the
                                // same ExoPlayer to silent.
                                this.player?.volume = 0f
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .clip(DranevikTheme.shapes.large),
                    )
                }
                FileType.PHOTO -> {
                    // Crop scaling fills the whole box and trims whatever overflows the aspect
                    // ratio.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .clip(DranevikTheme.shapes.large),
                        model = state.background,
                        contentScale = ContentScale.Crop,
                        contentDescription = "backgroundImage",
                    )
                }
                else -> { }
            }

            // Title and subtitle each take half the width, one aligned to the start and one to the
            // end. Both take their colour from titleColor.
            if (state.enableHeaderTitle) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .align(Alignment.TopStart)
                        .padding(16.dp),
                    text = state.title,
                    color = Color.parse(state.titleColor),
                    style = DranevikTheme.typography.titleMedium,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .align(Alignment.TopEnd)
                        .padding(16.dp),
                    text = state.subTitle,
                    color = Color.parse(state.titleColor),
                    style = DranevikTheme.typography.titleSmall,
                    fontSize = 16.sp,
                    textAlign = TextAlign.End,
                )
            }

            // Horizontal padding applied to every button row. It is recomputed only when
            // state.actions changes.
            val rowPadding by remember(state.actions) {
                derivedStateOf {
                    if (state.actions.isNotEmpty() && state.actions[0].size < 4) {
                        16.dp
                    } else {
                        16.dp
                    }
                }
            }

            // Maps the whitelabel alignment onto the button column's place in the box. The when
            // covers all three values of the enum.
            val contentAlignment = when (state.buttonAlignment) {
                ButtonAlignment.BOTTOM -> Alignment.BottomStart
                ButtonAlignment.TOP -> Alignment.TopStart
                ButtonAlignment.MIDDLE -> Alignment.CenterStart
            }
            // Button rows are stacked 8.dp apart and inset 20.dp from the top and bottom, so they
            // never touch the box edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(contentAlignment)
                    .padding(PaddingValues(horizontal = 5.dp, vertical = 20.dp)),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // state.actions is a list of rows, and each row is a list of buttons. Every row
                // gets its own arrangement and scroll state.
                state.actions.forEach { actions ->
                    val arrangement by remember(state.actions) {
                        derivedStateOf {
                            // A row with fewer than four buttons uses SpaceEvenlyWithMargin. Four
                            // or more are packed 8.dp apart, so a row of five that is wider than
                            // the screen is reached by horizontal scrolling.
                            if (actions.size < 4) {
                                SpaceEvenlyWithMargin
                            } else {
                                Arrangement.spacedBy(8.dp)
                            }
                        }
                    }

                    // Remembered by position within the loop, so each row keeps its own scroll
                    // offset across recompositions.
                    val scrollableState = rememberScrollState()

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(scrollableState)
                            .align(Alignment.CenterHorizontally)
                            .padding(PaddingValues(horizontal = rowPadding)),
                        horizontalArrangement = arrangement,
                        verticalAlignment = Alignment.Top,
                    ) {
                        actions.forEach { action ->

                            // Targeted buttons are only shown when explicitly marked as visible
                            if (action.targetingEnabled && action.isShow != true) {
                                // Acts like continue: only this button is skipped, and the rest of
                                // the row still renders. A targeted button is dropped when isShow
                                // is false or null.
                                return@forEach
                            }
                            // Loads the button icon asynchronously, with one painter remembered
                            // for each button position.
                            val painter = rememberAsyncImagePainter(model = action.icon)
                            // The colours come from the widget, not the button, so every button in
                            // the dashboard shares one style. Only the painter, the title and the
                            // click target differ between buttons.
                            SubActionWidget(
                                actionItem = ActionItem(
                                    painter = painter,
                                    title = action.title,
                                    buttonOutlineColor = state.buttonOutlineColor,
                                    buttonBackgroundColor = state.buttonBackgroundColor,
                                    buttonTextColor = state.textColor,
                                    buttonBackgroundColorTransparency = state.buttonBackgroundColorTransparency,
                                ),
                                buttonShape = state.buttonShape,
                                squareContent = {
                                    SquareWidget(
                                        it,
                                        Modifier.wrapContentSize(),
                                        ActionComponentActionComponentClosure1x1x2x1x1x1x1x1(onActionItemClick, action)
                                    )
                                },
                                pillContent = {
                                    PillWidget(
                                        it,
                                        Modifier.wrapContentSize(),
                                        ActionComponentActionComponentClosure1x1x2x1x1x1x2x1(onActionItemClick, action)
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
        // Without a sponsor strip, an 8.dp gap closes the widget instead.
        if (state.enableSponsorEnable.not()){
            Spacer(Modifier.height(8.dp))
        }
        // The sponsor strip is a 35.dp row made of the "sponsored by" label followed by either an
        // ad or a logo.
        if (state.enableSponsorEnable) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .height(35.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.sponsored_by),
                    color = DranevikTheme.colors.primaryColors.alt,
                    textAlign = TextAlign.End,
                    style = DranevikTheme.typography.titleSmall
                )
                Spacer(Modifier.width(5.dp))
                // The HTML ad is shown only when ads are enabled and the string contains "a href".
                // An empty string, or text without a link, falls back to the logo image.
                if (state.enableSponsorUtilizeAds){
                    if (!dashboardSponsorAdsUrl.isNullOrEmpty() && dashboardSponsorAdsUrl.contains("a href")) {
                        WebViewWithCustomSize(
                            width = 220,
                            height = 25,
                            htmlContent = dashboardSponsorAdsUrl,
                            sponsorLink = sponsorLink
                        )
                    } else {
                        AsyncImage(
                            model = state.enableSponsorLogoUrl,
                            contentDescription = "Logo URL",
                            modifier = Modifier
                                .clickable(
                                    onClick = {
                                        if (state.enableSponsorTrackingUrl.isNotEmpty()) {
                                            // The click reaches sponsorLink only when a tracking
                                            // URL is set. With an empty URL the logo still accepts
                                            // taps but does nothing.
                                            sponsorLink(state.enableSponsorTrackingUrl)
                                        }
                                    }
                                )
                                .height(25.dp),
                            alignment = Alignment.CenterStart,
                            contentScale = ContentScale.Fit
                        )
                    }
                } else {
                    // Ads are turned off, so the logo is always shown here, with the same click
                    // rule as the fallback above.
                    AsyncImage(
                        model = state.enableSponsorLogoUrl,
                        contentDescription = "Logo URL",
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    if (state.enableSponsorTrackingUrl.isNotEmpty()) {
                                        sponsorLink(state.enableSponsorTrackingUrl)
                                    }

                                }
                            )
                            .height(25.dp),
                        alignment = Alignment.CenterStart,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Decides whether any sponsor content exists. With ads enabled, any non-empty URL counts, even one
 * that ActionComponent would not render because it lacks "a href". Otherwise a non-empty logo URL
 * is required.
 */
fun isAdsAvailable(state: ActionDashboardWidget, dashboardSponsorAdsUrl: String?): Boolean {
    return if (state.enableSponsorUtilizeAds) {
        !dashboardSponsorAdsUrl.isNullOrEmpty()
    } else {
        state.enableSponsorLogoUrl.isNotEmpty()
    }
}

/**
 * Chooses between the square and pill button renderers. Both receive the same ActionItem, so the
 * caller decides what each shape draws.
 */
@Composable
internal fun SubActionWidget(
    actionItem: ActionItem,
    buttonShape: ButtonShape,
    squareContent: @Composable (ActionItem) -> Unit,
    pillContent: @Composable (ActionItem) -> Unit,
) {

    // AnimatedContent animates between the two renderers when buttonShape changes. The when
    // handles both SQUARE and PILL.
    AnimatedContent(
        targetState = buttonShape,
    ) { style ->
        when (style) {
            ButtonShape.SQUARE -> {
                squareContent(actionItem)
            }
            ButtonShape.PILL -> {
                pillContent(actionItem)
            }
        }

    }
}
