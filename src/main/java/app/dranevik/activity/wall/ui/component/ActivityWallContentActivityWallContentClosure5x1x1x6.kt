/*
 * Renders the community impact block as a lazy-list item, made of an optional one-line header row
 * and a stats panel. Nothing is drawn unless impactStats is non-null and hideShowCommunityImpact
 * is true. Inside that gate, the header depends on the enabled flag in the settings, and the panel
 * depends on the stats items being non-empty, so either can appear without the other. The panel is
 * given the settings, the leaderboard sponsor URL (null when there is no sponsor ad) and
 * onSponsoredLink.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.component.StatsComponent

internal class ActivityWallContentActivityWallContentClosure5x1x1x6(
    private val state: ActivityWallContract.State,
    private val onSponsoredLink: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both conditions must hold. This null check is what lets the later impactStats!! read not
        // throw.
        if (state.impactStats != null && state.hideShowCommunityImpact) {
            // The safe-call chain treats null settings, a null stats config and a false enabled
            // value all as off. The !! reads in the header rely on these same values still being
            // non-null.
            if (state.communityImpactSettings?.communityImpactStats?.enabled == true) {
                // SpaceBetween pushes the title to the start edge and the subtitle to the end
                // edge. Each Text is limited to one line with an ellipsis, so long values never
                // wrap the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title joins two fields with " : ". For example, a widgetTitle of Impact
                    // and a widgetDuration of 7 days gives "Impact : 7 days".
                    Text(
                        text = "${state.communityImpactSettings!!.communityImpactStats!!.widgetTitle} : ${state.communityImpactSettings!!.communityImpactStats!!.widgetDuration}",
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp),
                        color = DranevikTheme.colors.primaryColors.alt,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                        ),
                    )
                    Text(
                        text = state.communityImpactSettings!!.communityImpactStats!!.widgetSubtitle,
                        modifier = Modifier.padding(top = 10.dp, end = 16.dp),
                        color = DranevikTheme.colors.primaryColors.alt,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 11.sp,
                            textAlign = TextAlign.End,
                        ),
                    )
                }
            }
            // The panel is drawn even when the header is disabled. An empty items list hides the
            // panel, but the list itself is not passed to StatsComponent.
            if (state.impactStats!!.itemsList.isNotEmpty()) {
                StatsComponent(
                    Modifier.padding(vertical = 10.dp),
                    state.communityImpactSettings,
                    state.leaderboardSponsorAds?.url,
                    onSponsoredLink,
                )
            }
        }
    }
}
