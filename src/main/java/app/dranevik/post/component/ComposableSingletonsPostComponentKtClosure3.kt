package app.dranevik.post.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsPostComponentKtClosure3 : (@ParameterName(name = "\$this\$PostWidget") BoxScope, @ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int) -> Unit {
  override operator fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
    // Even with an empty body the skip check and trace calls keep the group structure consistent.
    if (changed and 0b01010001 != 0b00010000 || !composer.skipping) {
      if (isTraceInProgress()) traceEventStart(-967944776, changed, -1, "app.dranevik.post.component.ComposableSingletons${'$'}PostComponentKt.lambda-3.<anonymous> (PostComponent.kt:604)")
      // Renders no content.
      if (isTraceInProgress()) traceEventEnd()
    } else {
      // Closes the group when skipped.
      composer.skipToGroupEnd()
    }
  }
}
