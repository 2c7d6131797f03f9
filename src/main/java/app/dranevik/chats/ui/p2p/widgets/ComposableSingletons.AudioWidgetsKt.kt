/*
 * Holds shared composable lambdas for the audio widget: a waveform bar for lazy rows, a
 * play-circle icon tinted from the theme's default icon color, and a preview that renders
 * AudioWidget at full width and 56 dp tall.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import kotlin.random.Random

internal object ComposableSingletonsAudioWidgetsKt {
  /**
   * Each bar gets a random height fraction from 0.10 to 0.99, because the upper bound 100 of
   * nextInt is exclusive; a draw of 42 fills 42% of the row height. A new value is drawn whenever
   * the item composes.
   */
  internal val waveformBar: @Composable LazyItemScope.(Int) -> Unit = {
    val heightFraction: Float = Random.nextInt(10, 100) / 100.0f
    Spacer(modifier = Modifier.clip(CircleShape).padding(horizontal = 1.dp).fillMaxHeight(heightFraction).width(2.dp).background(DranevikTheme.colors.borderColors.active))
  }

  internal val playCircleIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.PlayCircle, contentDescription = "leftIcon", tint = DranevikTheme.colors.iconColors.default)
  }

  internal val audioWidgetPreview: @Composable () -> Unit = {
    AudioWidget(modifier = Modifier.fillMaxWidth().height(56.dp))
  }
}
