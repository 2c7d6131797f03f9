package app.dranevik.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas created once and reused by the hashtag components
object `ComposableSingletons$HashTagsKt` {
  /**
   * Each key must stay unique and stable, since the runtime uses it to find this group again
   * across recompositions; tracked = false means it never records reads.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -859267568,
    tracked = false
  ) @Composable {
    // The click handler is empty, so tapping this hashtag does nothing.
    HashTag(
      hashTag = "#Cat",
      isFollowing = false,
      onClick = {
      }
    )
  } as Function2<Composer, Int, Unit>

  /**
   * The shimmer and empty-state lambdas take no arguments, so one shared instance serves every
   * call.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1073614124,
    tracked = false
  ) @Composable {
    ShimmerHashTags()
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1065694436,
    tracked = false
  ) @Composable {
    ShimmerSingleDiscoverGrid()
  } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1437670326,
    tracked = false
  ) @Composable {
    ShimmerSingleDiscoverPost()
  } as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1526561471,
    tracked = false
  ) @Composable {
    NoRecordsFound()
  } as Function2<Composer, Int, Unit>
}
