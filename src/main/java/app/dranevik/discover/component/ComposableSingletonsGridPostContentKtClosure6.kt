package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.compose.component.NoRecordsFound
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsGridPostContentKtClosure6 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Mask 81 with value 16 means nothing relevant changed, so when skipping is allowed, the
    // empty-state item is left as it was.
    if ((changed and 81) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The start and end trace calls must come as a pair, or the trace gets an unclosed span.
      if (isTraceInProgress()) {
        traceEventStart(
            1596583192,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-6.<anonymous> (GridPostContent.kt:326)"
        )
      }

      NoRecordsFound(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
