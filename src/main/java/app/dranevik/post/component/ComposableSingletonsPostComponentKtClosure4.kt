package app.dranevik.post.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.PostOwner
import app.dranevik.feature.activity.wall.model.post.TextPost

import java.util.Date

internal object ComposableSingletonsPostComponentKtClosure4 : (@ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int) -> Unit {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Body reruns only when changed bits or a non-skipping composer require it.
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) traceEventStart(1534637426, changed, -1, "app.dranevik.post.component.ComposableSingletons${'$'}PostComponentKt.lambda-4.<anonymous> (PostComponent.kt:541)")
      // Sample data only: a fixed post built positionally, so argument order must match the
      // TextPost constructor exactly.
      val post: TextPost = TextPost("1024", "userName", "text message", "text message", "text message", "www.google.com", null, 0L, null, Date(), PostOwner(id = 1, profileName = "Jordan", mobileNumber = "P", countyCode = "P"), "", false, false, false, false, 1, 1, 1, false, "Fan Android", "10", HighlightInfo(postId = 300, text = "Jordan", color = "Jordan", fontStyle = "Jordan", fontWeight = "Jordan"), emptyList(), "", "", false, 1L, "Riley", "", true, false, 1L, "Riley", null, null, "1", "1", 0, "")
      // All sixteen callbacks are no-ops, so taps in this preview do nothing; the footer slot is
      // given the shared empty BoxScope lambda.
      PostWidget(null, null, post, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, showCloseIcon = false, bottomSheet = true, footer = ComposableSingletonsPostComponentKt.`lambda-3`)
      if (isTraceInProgress()) traceEventEnd()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
