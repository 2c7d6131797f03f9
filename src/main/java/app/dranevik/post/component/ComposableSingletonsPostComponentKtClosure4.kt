/*
 * Builds a fixed sample text post and renders it through PostWidget with inert callbacks, showing
 * it as a non-ad post from a group.
 */
package app.dranevik.post.component

import androidx.compose.runtime.Composable
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.PostOwner
import app.dranevik.feature.activity.wall.model.post.TextPost
import java.util.Date

internal object ComposableSingletonsPostComponentKtClosure4 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
      // Arguments are positional, so their order must match the TextPost constructor exactly; the
      // highlight info carries a count of 300, and the list field is empty.
      val post: TextPost = TextPost("1024", "userName", "text message", "text message", "text message", "www.google.com", null, 0L, null, Date(), PostOwner(id = 1, name = "Jordan", handle = "P", avatar = "P"), "", false, false, false, false, 1, 1, 1, false, "Fan Android", "10", HighlightInfo(highlightCount = 300, highlightId = "Jordan", highlightType = "Jordan", highlightTitle = "Jordan"), emptyList(), "", "", false, 1L, "Riley", "", true, false, 1L, "Riley", null, null, "1", "1", 0, "")
      // All sixteen callbacks are no-ops, so taps in this preview do nothing; the content slot is
      // given the shared empty BoxScope lambda.
      PostWidget(null, null, post, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, isAds = false, isFromGroup = true, postContent = ComposableSingletons.PostComponent.emptyContent)
  }
}
