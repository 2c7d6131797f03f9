/*
 * Renders the static banner ad from the wall state as a lazy-list item. The banner sits in a
 * full-width Column and is centred horizontally. Only a non-blank URL that contains an anchor
 * snippet is drawn, through a fixed-size web view that is given onSponsoredLink for link handling.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.post.component.WebViewWithCustomSize
import timber.log.Timber

internal class ActivityWallContentActivityWallContentClosure5x1x1x5(
    private val state: ActivityWallContract.State,
    private val onSponsoredLink: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This log runs on every composition of the item, whether or not the banner is drawn.
        Timber.d("AWC bannerStaticAds URL = " + state.bannerStaticAds.url)
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only banners given as an HTML anchor snippet are rendered
            if (!state.bannerStaticAds.url.isBlank() && state.bannerStaticAds.url.contains("a href")) {
                // The size arguments are fixed at 390 and 260 and do not depend on the Column
                // width. A blank or non-anchor URL leaves an empty Column.
                WebViewWithCustomSize(
                    390,
                    260,
                    state.bannerStaticAds.url,
                    onSponsoredLink,
                )
            }
        }
    }
}
