/*
 * Renders a card of up to three community leaderboard stat tiles and, below them, an optional
 * "sponsored by" strip. StatsComponent reads the leaderboard list from the passed settings and
 * draws each enabled entry among the first three as an equal-width StatsItem tile. When sponsor
 * info is enabled, it shows either an HTML ad in a web view or the sponsor logo, and taps hand the
 * sponsor's tracking URL to the sponsorLink callback. StatsItem stacks an icon, the count and the
 * title on a themed background. The preview renders only an empty themed column.
 */
package app.dranevik.post.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactSettings
import app.dranevik.whitelabel.onboarding.model.community.LeaderBoards

/**
 * Both nullable inputs can be null: null settings give an empty card with no tiles and no sponsor
 * strip, and a null or empty ad string falls back to the logo.
 */
@Composable
fun StatsComponent(
    modifier: Modifier = Modifier,
    communityImpactSettings: CommunityImpactSettings?,
    leaderboardSponsorAds: String?,
    sponsorLink: (String) -> Unit
) {
    // The caller's modifier comes first through then(), so its own size or padding sits outside
    // this 16dp margin. The background is applied after the padding, so the margin stays
    // uncoloured.
    val scrollToDestination = Modifier
        .padding(horizontal = 16.dp)
        .background(
            color = DranevikTheme.colors.primaryColors.mute,
            shape = DranevikTheme.shapes.large
        )

    Column(
        modifier = modifier.then(scrollToDestination),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val statsList: List<LeaderBoards> = remember(communityImpactSettings) {
            // Empty while no settings are passed (the wall's settings may arrive after its stats),
            // so no tile shows. Keyed on the settings object, so a new instance recomputes the
            // list.
            communityImpactSettings?.communityImpactLeaderboards?.leaderBoards.orEmpty()
        }
        // IntrinsicSize.Max makes the row as tall as its tallest tile, and fillMaxHeight in
        // StatsItem then stretches every tile to that height, so a tile whose title wraps to two
        // lines does not leave its neighbours shorter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the first three entries gets a tile only if its enabled flag is set. A
            // disabled entry leaves no gap, because the remaining tiles split the width through
            // weight(1f). For example, entries [enabled, disabled, enabled] give two tiles, each
            // half the row minus the 10dp spacing.
            if (statsList.isNotEmpty()) {
                if (statsList[0].enabled)
                    StatsItem(
                        statsList[0].title,
                        statsList[0].count.toString(),
                        rememberAsyncImagePainter(statsList[0].logoUrl),
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(20.dp))
                    )
            }
            if (statsList.size >= 2) {
                if (statsList[1].enabled)
                    StatsItem(
                        statsList[1].title,
                        statsList[1].count.toString(),
                        rememberAsyncImagePainter(statsList[1].logoUrl),
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(20.dp))
                    )
            }
            // The third tile is checked against a list size of exactly three.
            if (statsList.size == 3) {
                if (statsList[2].enabled)
                    StatsItem(
                        statsList[2].title,
                        statsList[2].count.toString(),
                        rememberAsyncImagePainter(statsList[2].logoUrl),
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(20.dp))
                    )
            }
        }
        // Sponsor info must be non-null and its enabled flag true. A missing settings object or a
        // missing sponsorInfo hides the whole strip.
        if (communityImpactSettings?.sponsorInfo?.enabled == true) {
            Row(
                modifier = Modifier
                    .clickable {
                        // A tap on the strip forwards the tracking URL only when it is non-empty.
                        // After that check, toString() yields the URL text itself.
                        if (!communityImpactSettings.sponsorInfo?.trackingUrl.isNullOrEmpty()) {
                            if (communityImpactSettings.sponsorInfo?.enabled == true) {
                                sponsorLink(communityImpactSettings.sponsorInfo?.trackingUrl.toString())
                            }
                        }
                    }
                    .height(35.dp)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Repeats the enabled check from the outer condition, so the label and logo show
                // under the same rule as the strip.
                if (communityImpactSettings.sponsorInfo?.enabled!!) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        color = DranevikTheme.colors.primaryColors.alt,
                        textAlign = TextAlign.End,
                        style = DranevikTheme.typography.titleSmall
                    )
                    // Fixed 5dp gap between the "sponsored by" label and the ad or logo that
                    // follows.
                    Spacer(modifier = Modifier.width(5.dp))
                    // When platformEnabled is false, leaderboardSponsorAds is not read at all and
                    // the logo branch below is used.
                    if (communityImpactSettings.sponsorInfo?.platformEnabled!!) {
                        // An ad given as an HTML link is rendered in a web view, otherwise the sponsor logo is shown
                        if (!leaderboardSponsorAds.isNullOrEmpty() && leaderboardSponsorAds.contains(
                                "a href"
                            )
                        ) {
                            // The web view gets a fixed 220 by 25 size and the same sponsorLink
                            // callback that the row and logo taps use.
                            WebViewWithCustomSize(
                                width = 220,
                                height = 25,
                                htmlContent = leaderboardSponsorAds,
                                sponsorLink = sponsorLink
                            )
                        } else {
                            // The logo carries its own click handler with the same non-empty
                            // tracking URL check. Whether the tap lands on the logo or elsewhere
                            // on the strip, the same URL goes to sponsorLink.
                            AsyncImage(
                                model = communityImpactSettings.sponsorInfo?.logoUrl,
                                contentDescription = "Logo URL",
                                modifier = Modifier
                                    .clickable {
                                        if (!communityImpactSettings.sponsorInfo?.trackingUrl.isNullOrEmpty()) {
                                            sponsorLink(communityImpactSettings.sponsorInfo?.trackingUrl.toString())
                                        }
                                    }
                                    .height(30.dp),
                                alignment = Alignment.CenterStart,
                                contentScale = ContentScale.Fit
                            )
                        }
                    } else {
                        // Identical to the logo fallback above, used when the platform flag is
                        // off.
                        AsyncImage(
                            model = communityImpactSettings.sponsorInfo?.logoUrl,
                            contentDescription = "Logo URL",
                            modifier = Modifier
                                .clickable {
                                    if (!communityImpactSettings.sponsorInfo?.trackingUrl.isNullOrEmpty()) {
                                        sponsorLink(communityImpactSettings.sponsorInfo?.trackingUrl.toString())
                                    }
                                }
                                .height(30.dp),
                            alignment = Alignment.CenterStart,
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller supplies the weight and the rounded clip through modifier. Because that comes before
 * the local chain, the clip also rounds this tile's background.
 */
@Composable
fun StatsItem(
    title: String,
    value: String,
    icon: Painter,
    modifier: Modifier
) {
    // Modifier order matters here. The background is drawn at the tile's bounds before offset, so
    // the content moves 10dp down while the background stays put. fillMaxHeight takes the row's
    // intrinsic height, and heightIn keeps every tile at least 90dp tall.
    val scrollToDestination = Modifier
        .background(
            color = DranevikTheme.colors.primaryColors.background,
            shape = DranevikTheme.shapes.normal
        )
        .offset(y = 10.dp)
        .fillMaxHeight()
        .heightIn(min = 90.dp)
        .padding(horizontal = 5.dp, vertical = 0.dp)
    Column(
        modifier = modifier.then(scrollToDestination),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint recolours the loaded logo to the theme's alt colour, so its original colours do
        // not show. The title doubles as the content description.
        Icon(
            painter = icon,
            contentDescription = title,
            modifier = Modifier.size(28.dp),
            tint = DranevikTheme.colors.primaryColors.alt
        )
        // The value is the leaderboard count already converted to text by the caller.
        Text(
            text = value,
            modifier = Modifier,
            color = DranevikTheme.colors.primaryColors.alt,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.sf_pro)),
                fontWeight = FontWeight.SemiBold
            )
        )
        // The negative offset pulls the title 5dp up toward the count. Titles are centred and cut
        // off after two lines.
        Text(
            text = title,
            modifier = Modifier.offset(y = (-5).dp),
            color = DranevikTheme.colors.iconColors.default,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = TextStyle(
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.sf_pro)),
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

/**
 * Only applies the light theme around an empty column, so no tiles or sponsor strip appear in the
 * preview.
 */
@Preview
@Composable
fun StatsWidgetPreview() {
    DranevikTheme(
        isDarkTheme = false
    ) {
        Column {

        }
    }
}
