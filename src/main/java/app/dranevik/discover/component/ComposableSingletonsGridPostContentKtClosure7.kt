package app.dranevik.discover.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import app.dranevik.discover.R
import kotlin.jvm.functions.Function2

/**
 * This plain composable takes no scope argument; it draws the navigation icon that fills its slot.
 */
internal object ComposableSingletonsGridPostContentKtClosure7 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // This two-argument lambda uses mask 11; a value of 2 means the composer bit alone is set, so
    // the lambda may skip.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            -1595856879,
            changed,
            -1,
            "app.dranevik.discover.component.ComposableSingletons${'$'}GridPostContentKt.lambda-7.<anonymous> (GridPostContent.kt:420)"
        )
      }

      // The value 432 packs the changed bits for the description, modifier and tint as static, and
      // the 8 passed to vectorResource is its own changed flag.
      Icon_ww6aTOc(ImageVector.vectorResource(R.drawable.ic_arrow_left_white, composer, 8), "navigationIcon", Modifier.fillMaxSize(), colorResource(R.color.black, composer, 0), composer, 432, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
