package app.dranevik.post.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import app.dranevik.coreui.R

object ComposableSingletonsImageBannerComponentKt {
  @Suppress("ktlint")
  internal val `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(733802280, false, { composer: Composer, changed: Int ->
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) traceEventStart(733802280, changed, -1, "app.dranevik.post.component.ComposableSingletons${'$'}ImageBannerComponentKt.lambda-1.<anonymous> (ImageBannerComponent.kt:38)")
      // Width fills the parent, and aspect ratio 2 makes the height half the width, e.g. 360 wide
      // gives 180 tall.
      ImageBannerComponent(res = painterResource(R.drawable.ads), modifier = Modifier.fillMaxWidth().aspectRatio(2f))
      if (isTraceInProgress()) traceEventEnd()
    } else {
      // Skipping must still close the group so the slot table stays aligned.
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit
}
