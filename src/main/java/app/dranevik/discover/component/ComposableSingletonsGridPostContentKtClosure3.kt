package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.compose.component.ShimmerSingleDiscoverGrid
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsGridPostContentKtClosure3 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Mask 81 with value 16 means the item scope is unchanged, so when the composer may skip, the
    // shimmer group is skipped without recomposing.
    if ((changed and 81) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The trace key here must stay the same as the key this lambda was registered under, or
      // trace spans lose their link to it.
      if (isTraceInProgress()) {
        traceEventStart(
            -1560740585,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-3.<anonymous> (GridPostContent.kt:150)"
        )
      }

      ShimmerSingleDiscoverGrid(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
