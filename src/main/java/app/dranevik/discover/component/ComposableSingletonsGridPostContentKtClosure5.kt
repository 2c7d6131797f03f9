package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.compose.component.ShimmerSingleDiscoverPost
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsGridPostContentKtClosure5 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Mask 81 with value 16 means the scope is unchanged, so when the composer may skip, this
    // placeholder post shimmer is not rebuilt.
    if ((changed and 81) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Each traceEventStart is paired with the traceEventEnd below, and both run only when
      // tracing is active.
      if (isTraceInProgress()) {
        traceEventStart(
            -48044895,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-5.<anonymous> (GridPostContent.kt:320)"
        )
      }

      ShimmerSingleDiscoverPost(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
