package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.dranevik.chats.R

/**
 * Singleton row content for the reply action label; the row scope parameter is not used.
 */
internal object ComposableSingletonsDirectWidgetsKtClosure3 : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
    // The 0x51 mask checks the changed bits for both the row scope and the composer state before
    // skipping.
    if (changed and 0x51 != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(194748179, changed, -1, "app.dranevik.chats.ui.p2p.widgets.ComposableSingletons\$DirectWidgetsKt.lambda-3.<anonymous> (DirectWidgets.kt:689)")
      }
      val color = colorResource(id = R.color.primary_blue_700, composer, 0)
      // The zero sizes and nulls are placeholders; the trailing default mask tells Text which
      // parameters to take from its own defaults instead.
      Text(text = stringResource(id = R.string.reply, composer, 0), modifier = null, color = color, fontSize = 0.sp, fontStyle = null, fontWeight = null, fontFamily = null, letterSpacing = 0.sp, textDecoration = null, textAlign = null, lineHeight = 0.sp, overflow = 0, softWrap = false, maxLines = 0, minLines = 0, onTextLayout = null, style = null, composer, 0, 0, 131066)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
