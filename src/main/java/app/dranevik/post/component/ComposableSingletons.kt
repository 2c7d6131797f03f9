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
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.dranevik.whitelabel.onboarding.model.wallfilter.DefWallFilterUi
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi
import coil.compose.AsyncImage

/**
 * Holds each composable lambda once, so every recomposition gets the same instance instead of
 * allocating a new one.
 */
object ComposableSingletons {

  object PostComponentKt {

    /**
     * Each key must stay unique within this object; passing false means the lambda is not tracked
     * for changes to what it captures.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
      composableLambdaInstance(-1000043138, false, ComposableSingletonsPostComponentKtClosure)
        as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit =
      composableLambdaInstance(188114432, false, ComposableSingletonsPostComponentKtClosure2)
        as @Composable () -> Unit

    internal val lambda_3: @Composable BoxScope.() -> Unit =
      composableLambdaInstance(-967944776, false, ComposableSingletonsPostComponentKtClosure3)
        as @Composable BoxScope.() -> Unit

    internal val lambda_4: @Composable () -> Unit =
      composableLambdaInstance(1534637426, false, ComposableSingletonsPostComponentKtClosure4)
        as @Composable () -> Unit
  }

  object StatsComponentKt {

    /**
     * Renders StatsComponent with null stats and an empty date, so it must handle both without
     * data.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-451351359, false) @Composable {
      StatsComponent(
        stats = null,
        dateCreated = "",
        statsAction = {},
      )
    } as @Composable () -> Unit

    /**
     * Wraps lambda_1 in a Surface; lambda_1 must be initialized first, which its earlier
     * declaration ensures.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1927245572, false) @Composable {
      Surface(content = lambda_1)
    } as @Composable () -> Unit
  }

  object VideoPlayerKt {

    /**
     * The play and pause images each take 80% of the available width.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-562486847, false) @Composable {
      AsyncImage(
        modifier = Modifier
          .fillMaxWidth(0.8f),
        model = R.drawable.ic_play_round,
        contentDescription = "play"
      )
    } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1225896665, false) @Composable {
      AsyncImage(
        modifier = Modifier
          .fillMaxWidth(0.8f),
        model = R.drawable.ic_pause_round,
        contentDescription = "pause"
      )
    } as @Composable () -> Unit

    /**
     * Both volume icons pass a null content description, so screen readers skip them.
     */
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-1723320666, false) @Composable {
      Icon(
        imageVector = Icons.Rounded.VolumeMute,
        contentDescription = null
      )
    } as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(-1712381283, false) @Composable {
      Icon(
        imageVector = Icons.Rounded.VolumeOff,
        contentDescription = null
      )
    } as @Composable () -> Unit
  }

  object WallFilterComponentKt {

    /**
     * Sample filter with all three flags true; the selection callback ignores every argument.
     */
    internal val lambda_1: @Composable () -> Unit =
      composableLambdaInstance(43006429, false) @Composable {
        WallFilterComponent(
          WallFilterUi(
            true,
            true,
            true,
            DefWallFilterUi("HOME", "Activity Wall", "Home Feed", "All Feed")
          )
        ) { _, _, _ -> }
      } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
      composableLambdaInstance(-285675359, false) @Composable {
        // Uses the Material 2 Surface, unlike StatsComponentKt, which uses the Material 3 one.
        androidx.compose.material.Surface(content = lambda_1)
      } as @Composable () -> Unit
  }
}
