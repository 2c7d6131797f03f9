/*
 * Renders the what's-new composer widget as a lazy-list item. It passes the profile image URL from
 * the state and four callbacks for the general, camera, gallery and GIF entry points. The widget
 * spans the full width on the theme background, and a tap anywhere on it also calls
 * whatsNewPressed.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.post.component.WhatIsNewWidget

internal class ActivityWallContentActivityWallContentClosure5x1x1x7(
    private val state: ActivityWallContract.State,
    private val whatsNewPressed: () -> Unit,
    private val whatsNewCameraPressed: () -> Unit,
    private val whatsNewGalleryPressed: () -> Unit,
    private val whatsNewGifPressed: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A missing profile and a missing image URL both become an empty string, so the widget
        // always receives a non-null URL.
        val profileImageUrl = state.profile?.profileImageUrl ?: ""
        // Modifier order matters here. Background and rippleClickable come before padding, so the
        // colour and the click area also cover the 16 dp padded border. whatsNewPressed is both
        // passed as a parameter and bound to the whole-widget click.
        WhatIsNewWidget(
            profileImageUrl,
            whatsNewPressed,
            whatsNewCameraPressed,
            whatsNewGalleryPressed,
            whatsNewGifPressed,
            Modifier
                .background(DranevikTheme.colors.primaryColors.background)
                .rippleClickable { whatsNewPressed() }
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}
