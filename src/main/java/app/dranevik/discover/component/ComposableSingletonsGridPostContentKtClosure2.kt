package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider_oMI9zvI
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsGridPostContentKtClosure2 : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Mask 81 with value 16 means the scope is unchanged, so when the composer may skip, the whole
    // group is skipped and the divider keeps its last output.
    if ((changed and 81) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            -1154478313,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-2.<anonymous> (GridPostContent.kt:146)"
        )
      }

      // Mask 15 keeps all four leading Divider arguments at their defaults, so the null and zero
      // values passed in are ignored.
      Divider_oMI9zvI(null, 0L, 0f, 0f, composer, 0, 15)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
