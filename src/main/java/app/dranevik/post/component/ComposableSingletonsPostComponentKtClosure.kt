package app.dranevik.post.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsPostComponentKtClosure : (@ParameterName(name = "\$this\$OutlinedButton") RowScope, @ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int) -> Unit {
  override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    // With a RowScope receiver the mask also covers the receiver's flag bits, so it differs from
    // the two-argument lambdas; both receiver and changed bits must show no change before
    // skipping.
    if (changed and 0b01010001 != 0b00010000 || !composer.skipping) {
      // Trace start and end must pair; each is guarded by the same isTraceInProgress check.
      if (isTraceInProgress()) traceEventStart(-1000043138, changed, -1, "app.dranevik.post.component.ComposableSingletons${'$'}PostComponentKt.lambda-1.<anonymous> (PostComponent.kt:439)")
      // Fixed black, 10 sp bold text, so the label ignores theme colors.
      Text(text = "Earn Badges", modifier = Modifier.padding(horizontal = 1.dp, vertical = 2.dp), style = TextStyle(color = Color.Black, fontSize = 10.sp, fontWeight = FontWeight.Bold))
      if (isTraceInProgress()) traceEventEnd()
    } else {
      // The skip path emits nothing but closes the group.
      composer.skipToGroupEnd()
    }
  }
}
