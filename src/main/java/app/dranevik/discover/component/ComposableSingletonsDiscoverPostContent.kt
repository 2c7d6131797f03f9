/*
 * Keeps four composable lambdas as fields of one object, so callers reuse the same instance each
 * time. Each lambda runs in a LazyItemScope and draws one shimmer, divider or empty-state
 * component.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.dranevik.compose.component.NoRecordsFound
import app.dranevik.compose.component.ShimmerHashTags
import app.dranevik.compose.component.ShimmerSingleDiscoverPost

internal object ComposableSingletonsDiscoverPostContentKt {
  /**
   * It takes an Int so it matches the item builder of a lazy list that passes an index.
   */
  internal val hashTagsShimmer: @Composable LazyItemScope.(Int) -> Unit = {
    ShimmerHashTags()
  }

  internal val divider: @Composable LazyItemScope.() -> Unit = {
    Divider()
  }

  internal val postShimmer: @Composable LazyItemScope.() -> Unit = {
    ShimmerSingleDiscoverPost()
  }

  internal val noRecordsFound: @Composable LazyItemScope.() -> Unit = {
    NoRecordsFound()
  }
}
