package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.compose.component.ShimmerHashTags
import kotlin.jvm.functions.Function4

internal object ComposableSingletonsGridPostContentKtClosure : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    // Mask 641 with value 128 means the scope and index are unchanged, so when the composer may
    // skip, the shimmer is not redrawn.
    if ((changed and 641) == 128 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // traceEventStart and traceEventEnd run only while tracing, and the start must always be
      // followed by the end.
      if (isTraceInProgress()) {
        traceEventStart(
            -707126722,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-1.<anonymous> (GridPostContent.kt:140)"
        )
      }

      ShimmerHashTags(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
