package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.compose.component.NoRecordsFound
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsGridPostContentKtClosure4 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Mask 81 with value 16 means nothing changed, so when skipping is allowed, the empty-state
    // group keeps the output it already has.
    if ((changed and 81) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            -981974440,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-4.<anonymous> (GridPostContent.kt:156)"
        )
      }

      // The 0 passes no changed bits to NoRecordsFound, so it decides on its own whether to
      // recompose, since it takes no arguments.
      NoRecordsFound(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
