/*
 * A singleton object that is itself a composable function of a LazyItemScope and an index, and
 * draws the hashtag shimmer placeholder.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dranevik.compose.component.ShimmerHashTags

internal object ComposableSingletonsGridPostContentKtClosure : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    ShimmerHashTags()
  }
}
