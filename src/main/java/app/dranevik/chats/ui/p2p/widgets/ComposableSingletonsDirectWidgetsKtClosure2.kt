package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Singleton function object for the info icon shown in the navigation slot.
 */
internal object ComposableSingletonsDirectWidgetsKtClosure2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0xb != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(556027111, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$DirectWidgetsKt.lambda-2.<anonymous> (DirectWidgets.kt:435)")
      }
      // Color.Unspecified leaves the tint to the icon's defaults rather than forcing a colour.
      Icon(imageVector = Icons.Outlined.Info, contentDescription = "navigationIcon", modifier = null, tint = Color.Unspecified, composer, 3120, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
