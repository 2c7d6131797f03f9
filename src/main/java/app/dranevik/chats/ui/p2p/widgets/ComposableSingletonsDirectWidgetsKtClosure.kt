package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.dranevik.chats.R

/**
 * Singleton function object, so every caller reuses one instance of this navigation icon content.
 */
internal object ComposableSingletonsDirectWidgetsKtClosure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0xb != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(2085472560, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$DirectWidgetsKt.lambda-1.<anonymous> (DirectWidgets.kt:350)")
      }
      // Color(0UL) has all bits zero and is passed as the tint.
      Icon(painter = painterResource(R.drawable.ic_chevron_left, composer, 0), contentDescription = "navigationIcon", modifier = null, tint = Color(0UL), composer, 56, 12)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
