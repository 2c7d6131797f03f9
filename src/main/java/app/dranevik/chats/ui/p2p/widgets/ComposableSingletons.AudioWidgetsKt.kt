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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import kotlin.random.Random

/**
 * Holds composable lambdas as single shared instances so callers reuse the same object instead of
 * allocating one per composition.
 */
internal object `ComposableSingletons$AudioWidgetsKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> =
      composableLambdaInstance(1587540156, false,
      {
      itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
        if (changed and 0x281 != 128 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(1587540156, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$AudioWidgetsKt.lambda-1.<anonymous> (AudioWidgets.kt:49)")
          }
          // Waveform bar with a random height between 10% and 99% of the row
          val heightFraction: Float = Random.nextInt(10, 100) / 100.0f
          // The height is drawn anew on every recomposition, so bars change height whenever this
          // item recomposes; the range gives 0.10 to 0.99, e.g. nextInt returning 42 yields 0.42
          // of the row height.
          Spacer(modifier = Modifier.clip(CircleShape).padding(horizontal = 1.dp).fillMaxHeight(heightFraction).width(2.dp).background(DranevikTheme.colors.borderColors.active), composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping must still close the group so the slot table stays aligned with the next
          // composition.
          composer.skipToGroupEnd()
        }
      }) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1948791733,
      false,
      {
      composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(1948791733, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$AudioWidgetsKt.lambda-2.<anonymous> (AudioWidgets.kt:65)")
          }
          // The play icon is tinted from the theme, so it follows the active colour scheme rather
          // than the drawable's own colour.
          Icon(imageVector = Icons.Filled.PlayCircle, contentDescription = "leftIcon", modifier = null, tint = DranevikTheme.colors.iconColors.default, composer, 48, 4)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(614850559,
      false,
      {
      composer: Composer, changed: Int ->
        if (changed and 0xb != 2 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(614850559, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$AudioWidgetsKt.lambda-3.<anonymous> (AudioWidgets.kt:78)")
          }
          // Fixed 56 dp height with full width; the waveform bars fill a fraction of this height.
          AudioWidget(modifier = Modifier.fillMaxWidth().height(56.dp), composer, 6)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as Function2<Composer, Int, Unit>
}
