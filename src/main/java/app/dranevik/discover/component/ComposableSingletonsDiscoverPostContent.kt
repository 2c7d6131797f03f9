package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider_oMI9zvI
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.dranevik.compose.component.NoRecordsFound
import app.dranevik.compose.component.ShimmerHashTags
import app.dranevik.compose.component.ShimmerSingleDiscoverPost
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

/**
 * Each value wraps a content lambda that captures nothing, so one shared instance serves every
 * composition and a parent never sees a new lambda that would force it to recompose.
 */
internal object ComposableSingletonsDiscoverPostContentKt {
  /**
   * The key passed to composableLambdaInstance must match the one given to traceEventStart, so the
   * trace span and the composable group name the same lambda.
   */
  internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
      -109340675,
      false,
      { scope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
        if ((changed and 641) == 128 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Tracing runs only while a trace is recording, and every traceEventStart must be closed
          // by the traceEventEnd that follows.
          if (isTraceInProgress()) {
            traceEventStart(
                -109340675,
                changed,
                -1,
                "app.dranevik.discover.component.ComposableSingletons${'$'}DiscoverPostContentKt.lambda-1.<anonymous> (DiscoverPostContent.kt:160)"
            )
          }

          // The trailing 0 passes no changed bits, so the callee checks its own state.
          ShimmerHashTags(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        Unit
      }
  ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  /**
   * Mask 81 keeps the scope and composer bits of this three-argument lambda; 16 means nothing
   * changed.
   */
  internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -792150716,
      false,
      { scope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
                -792150716,
                changed,
                -1,
                "app.dranevik.discover.component.ComposableSingletons${'$'}DiscoverPostContentKt.lambda-2.<anonymous> (DiscoverPostContent.kt:166)"
            )
          }

          // The default mask 15 leaves all four leading arguments at their defaults, so the null
          // and zero values are ignored.
          Divider_oMI9zvI(null, 0L, 0f, 0f, composer, 0, 15)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        Unit
      }
  ) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      1165987652,
      false,
      { scope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
                1165987652,
                changed,
                -1,
                "app.dranevik.discover.component.ComposableSingletons${'$'}DiscoverPostContentKt.lambda-3.<anonymous> (DiscoverPostContent.kt:172)"
            )
          }

          ShimmerSingleDiscoverPost(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        Unit
      }
  ) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -1957770973,
      false,
      { scope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
                -1957770973,
                changed,
                -1,
                "app.dranevik.discover.component.ComposableSingletons${'$'}DiscoverPostContentKt.lambda-4.<anonymous> (DiscoverPostContent.kt:178)"
            )
          }

          // This is the empty-list item, shown in place of posts when there are none.
          NoRecordsFound(composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        Unit
      }
  ) as Function3<LazyItemScope, Composer, Int, Unit>
}
