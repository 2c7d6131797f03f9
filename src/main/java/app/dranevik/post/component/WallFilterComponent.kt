/*
 * Draws a wall header row with a bold one-line title taken from the default wall filter. When the
 * header is enabled, it adds a small label naming the current filter type, optionally preceded by
 * a chevron icon. When all-filter selection is enabled, the chevron and the label each record
 * their window position as they are laid out. On a click, either one hands the whole state and the
 * recorded coordinates to the caller. The preview wraps the component in the theme with sample
 * data and a no-op callback.
 */
package app.dranevik.post.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.compose.ThemePreview
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.component.R
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi

/**
 * The callback receives the same state object it was given, plus x and y in whole window pixels.
 */
@Composable
fun WallFilterComponent(
    state: WallFilterUi,
    onWallFilterPressed: (wallFilterUi: WallFilterUi, x: Int, y: Int) -> Unit
) {
    Row(
        modifier = Modifier
            .background(DranevikTheme.colors.primaryColors.background)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Window position of the pressed element, passed on to onWallFilterPressed
        var x = 0
        // These are plain locals, not Compose state, so they reset to zero whenever this content
        // recomposes. Both position callbacks write into the same pair, and a click reads them at
        // click time, so it reports whichever element was positioned most recently.
        var y = 0
        // weight(1f) gives the title all width left over after the filter controls, pushing them
        // to the end of the row. A long title is cut to one line with an ellipsis.
        Text(
            text = state.defWallFilter.title,
            modifier = Modifier.weight(1f),
            color = DranevikTheme.colors.primaryColors.alt,
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.sf_pro_bold)),
                textAlign = TextAlign.Start
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // With the header disabled, the row shows only the title.
        if (state.enableWallHeader) {
            Spacer(modifier = Modifier.width(16.dp))
            // The chevron is drawn and made clickable only when all-filter selection is enabled.
            if (state.enableAllWallFilter) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .onGloballyPositioned {
                            // positionInWindow returns float pixels, and toInt truncates toward
                            // zero, e.g. 123.7 becomes 123.
                            x = it.positionInWindow().x.toInt()
                            y = it.positionInWindow().y.toInt()
                        }
                        .clickable(
                            onClick = {
                                onWallFilterPressed(state, x, y)
                            }
                        )
                        .wrapContentSize(),
                    tint = DranevikTheme.colors.iconColors.default,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The label text is cached per filterType and recomputed only when that key changes.
            // HOME maps to homeTitle, while ALL and any unrecognised type both fall back to
            // allTitle.
            val wallFilterName = remember(state.defWallFilter.filterType) {
                derivedStateOf {
                    when (state.defWallFilter.filterType) {
                        ActivityWallFilterType.HOME.type -> state.defWallFilter.homeTitle
                        ActivityWallFilterType.ALL.type -> state.defWallFilter.allTitle
                        else -> {
                            state.defWallFilter.allTitle
                        }
                    }
                }
            }
            Text(
                text = wallFilterName.value,
                modifier = if (state.enableAllWallFilter) {
                    Modifier
                        .widthIn(max = 64.dp)
                        .wrapContentWidth()
                        .onGloballyPositioned {
                            x = it.positionInWindow().x.toInt()
                            y = it.positionInWindow().y.toInt()
                        }
                        .clickable(
                            onClick = {
                                onWallFilterPressed(state, x, y)
                            }
                        )
                } else {
                    // Without all-filter selection, the label is display-only, with no position
                    // tracking and no click handling.
                    Modifier
                        .widthIn(max = 64.dp)
                        .wrapContentWidth()
                },
                color = DranevikTheme.colors.primaryColors.alt,
                style = TextStyle(
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@ThemePreview
@Composable
fun WallFilterComponentPreview() {
    DranevikTheme {
        // The preview surface spans the full width at a fixed 64dp height, so the row's vertical
        // centring is visible.
        Surface(modifier = Modifier.fillMaxWidth().requiredHeight(64.dp).fillMaxHeight()) {
            WallFilterComponent(
                state = PreviewWallFilterUI,
                onWallFilterPressed = { _, _, _ -> }
            )
        }
    }
}
