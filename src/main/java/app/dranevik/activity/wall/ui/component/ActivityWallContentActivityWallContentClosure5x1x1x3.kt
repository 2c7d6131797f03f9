/*
 * Builds one lazy-list item of the activity wall from a State snapshot and sends user actions back
 * out through dispatch. The sponsor footer's contents are chosen on each recomposition from two
 * setting flags and the ad text. This class turns no input into intents itself: dispatch (plus
 * state, for the footer click) goes to separate callback objects.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.dranevik.activity.wall.ui.ActivityWallContract.Intent
import app.dranevik.activity.wall.ui.ActivityWallContract.State
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R
import app.dranevik.post.component.RecognitionComponent
import app.dranevik.post.component.WebViewWithCustomSize

import coil.compose.AsyncImage

/**
 * Recognition header + sponsor attribution.
 *
 * Renders the [RecognitionComponent] and, when `setting.enableSponsor` is on, a
 * "Sponsored by" footer that either displays the sponsor's HTML ad inside a
 * [WebViewWithCustomSize] (when `setting.utilizeAdvertisement` is on and the ad
 * url contains a link) or the static `setting.sponsorLogo` image.
 *
 * Renders nothing when the spotlight of the day is absent.
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1x3(
    private val state: State,
    private val dispatch: (Intent) -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The lazy list calls this for the item. The scope parameter is not read, so the layout does
     * not depend on item scope.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The whole item, footer included, is skipped when recognition, its setting or
        // spotLightOftheDay is null. The let value is not used; the body rereads the same fields
        // from state.
        state.recognition?.setting?.spotLightOftheDay?.let {
            // Both feature flags are fixed to true here. The leader board comes from
            // state.leaderBoard rather than the recognition setting. Each selection callback gets
            // only dispatch.
            RecognitionComponent(
                enableRecognition = true,
                enableLeaderBoard = true,
                title = state.recognition.setting.title,
                subTitle = state.recognition.setting.subTitle,
                spotLightOftheDay = state.recognition.setting.spotLightOftheDay,
                leaderBoard = state.leaderBoard,
                modifier = Modifier.padding(top = 5.dp),
                selectedLeaderItem = ActivityWallContentActivityWallContentClosure5x1x1x3x1x1x1(dispatch),
                selectedItem = ActivityWallContentActivityWallContentClosure5x1x1x3x1x2x1(dispatch),
            )

            // The click handler covers the whole 40dp row, label and ad alike. It gets state as
            // well as dispatch.
            if (state.recognition.setting.enableSponsor) {
                // Region — "Sponsored by" footer row.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.clickable(
                        onClick = ActivityWallContentActivityWallContentClosure5x1x1x3x1x3x1(state, dispatch),
                    ).height(40.dp),
                ) {
                    // End alignment pushes the label toward the sponsor content that follows it.
                    Text(
                        text = stringResource(R.string.sponsored_by),
                        color = DranevikTheme.colors.primaryColors.alt,
                        textAlign = TextAlign.End,
                        style = DranevikTheme.typography.titleSmall,
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    if (state.recognition.setting.utilizeAdvertisement) {
                        if (!state.leaderboardSponsorAds?.url.isNullOrEmpty() && state.leaderboardSponsorAds?.url.toString().contains(
                                "a href",
                            )
                        ) {
                            // The url string is passed as the HTML content itself, not loaded as
                            // an address, in a fixed 220 by 25 view.
                            state.leaderboardSponsorAds?.url?.let { url ->
                                WebViewWithCustomSize(
                                    width = 220,
                                    height = 25,
                                    htmlContent = url,
                                )
                            }
                        } else {
                            // Fallback for ad text without an anchor tag. Fit scales the logo to
                            // the 40dp row height without cropping, and it sits at the start.
                            AsyncImage(
                                model = state.recognition.setting.sponsorLogo,
                                contentDescription = "Logo URL",
                                modifier = Modifier.height(40.dp),
                                alignment = Alignment.CenterStart,
                                contentScale = ContentScale.Fit,
                            )
                        }
                    } else {
                        // With advertising off, the static logo is always used and the ad text is
                        // not checked.
                        AsyncImage(
                            model = state.recognition.setting.sponsorLogo,
                            contentDescription = "Logo URL",
                            modifier = Modifier
                                .height(40.dp),
                            alignment = Alignment.CenterStart,
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
        }
    }
}
