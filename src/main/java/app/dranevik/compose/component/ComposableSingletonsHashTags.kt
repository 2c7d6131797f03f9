/*
 * Keeps composable lambdas as vals of a single object, so each read returns the same lambda
 * instance. Every lambda just calls one other composable with fixed arguments or none.
 */
package app.dranevik.compose.component

import androidx.compose.runtime.Composable

// Composable lambdas created once and reused by the hashtag components
object `ComposableSingletons$HashTagsKt` {
  /**
   * Draws one hashtag with a fixed label, shown as not followed; the empty click handler makes
   * taps do nothing.
   */
  internal val catHashTag: @Composable () -> Unit = {
    HashTag(
      hashTag = "#Cat",
      isFollowing = false,
      onClick = {
      }
    )
  }

  internal val shimmerHashTags: @Composable () -> Unit = {
    ShimmerHashTags()
  }

  internal val shimmerSingleDiscoverGrid: @Composable () -> Unit = {
    ShimmerSingleDiscoverGrid()
  }

  internal val shimmerSingleDiscoverPost: @Composable () -> Unit = {
    ShimmerSingleDiscoverPost()
  }

  internal val noRecordsFound: @Composable () -> Unit = {
    NoRecordsFound()
  }
}
