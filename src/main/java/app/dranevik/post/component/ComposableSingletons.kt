/*
 * Holds fixed composable lambdas for the post, stats, video player and wall filter components,
 * grouped by component in nested objects. Each value is built once, when its nested object is
 * first used, and is then reused. The post entries hand their work to separate invokable objects.
 * The other entries build UI directly with Coil's AsyncImage, Material icons or the component
 * functions. Each Surface wrapper reuses a sibling lambda, so that sibling must be declared
 * earlier, because Kotlin initializes object properties in declaration order.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VolumeMute
import androidx.compose.material.icons.rounded.VolumeOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dranevik.whitelabel.onboarding.model.wallfilter.DefWallFilterUi
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi
import coil.compose.AsyncImage

object ComposableSingletons {

  object PostComponent {

    /**
     * Passes its RowScope receiver along as the argument, so the delegate runs inside the caller's
     * row.
     */
    internal val earnBadgesLabel: @Composable RowScope.() -> Unit =
      { ComposableSingletonsPostComponentKtClosure.invoke(this) }

    internal val moreIcon: @Composable () -> Unit =
      { ComposableSingletonsPostComponentKtClosure2.invoke() }

    /**
     * Passes the BoxScope receiver along in the same way as the row case above.
     */
    internal val emptyContent: @Composable BoxScope.() -> Unit =
      { ComposableSingletonsPostComponentKtClosure3.invoke(this) }

    internal val postWidgetPreview: @Composable () -> Unit =
      { ComposableSingletonsPostComponentKtClosure4.invoke() }
  }

  object StatsComponent {

    /**
     * Calls StatsComponent with both optional inputs set to null and a sponsorLink handler that
     * ignores calls.
     */
    internal val statsComponentPreview: @Composable () -> Unit = {
      StatsComponent(
        communityImpactSettings = null,
        leaderboardSponsorAds = null,
        sponsorLink = {},
      )
    }

    /**
     * Wraps statsComponentPreview in a Surface; statsComponentPreview must be initialized first, which its earlier
     * declaration ensures.
     */
    internal val statsComponentPreviewSurface: @Composable () -> Unit = {
      Surface(content = statsComponentPreview)
    }
  }

  object VideoPlayer {

    /**
     * Coil takes the drawable resource id as its model. fillMaxWidth(0.8f) makes the image 80% of
     * the parent's width, for example 240 px in a 300 px parent.
     */
    internal val playImage: @Composable () -> Unit = {
      AsyncImage(
        modifier = Modifier
          .fillMaxWidth(0.8f),
        model = R.drawable.ic_play_round,
        contentDescription = "play"
      )
    }

    internal val pauseImage: @Composable () -> Unit = {
      AsyncImage(
        modifier = Modifier
          .fillMaxWidth(0.8f),
        model = R.drawable.ic_pause_round,
        contentDescription = "pause"
      )
    }

    /**
     * A null contentDescription leaves this icon unlabeled for accessibility services, unlike the
     * play and pause images.
     */
    internal val volumeMuteIcon: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.Rounded.VolumeMute,
        contentDescription = null
      )
    }

    internal val volumeOffIcon: @Composable () -> Unit = {
      Icon(
        imageVector = Icons.Rounded.VolumeOff,
        contentDescription = null
      )
    }
  }

  object WallFilterComponent {

    /**
     * Builds WallFilterUi with three true flags and fixed labels, and passes a trailing
     * three-argument callback that discards all of its arguments.
     */
    internal val wallFilterPreview: @Composable () -> Unit =
      {
        WallFilterComponent(
          WallFilterUi(
            true,
            true,
            true,
            DefWallFilterUi("HOME", "Activity Wall", "Home Feed", "All Feed")
          )
        ) { _, _, _ -> }
      }

    /**
     * Uses the material Surface rather than the material3 one used for stats, and needs
     * wallFilterPreview declared before it.
     */
    internal val wallFilterPreviewSurface: @Composable () -> Unit =
      {
        androidx.compose.material.Surface(content = wallFilterPreview)
      }
  }
}
