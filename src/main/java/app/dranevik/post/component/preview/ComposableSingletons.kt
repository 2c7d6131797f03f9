package app.dranevik.post.component.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.dranevik.core.status.Orientation
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import app.dranevik.post.component.GridItemScope
import app.dranevik.post.component.GridScope
import app.dranevik.post.component.Grid
import app.dranevik.post.component.MediaFlex

/**
 * Composable lambda singletons used by the media previews.
 */

internal object `ComposableSingletons$PreviewsKt` {
  /**
   * Each lambda is built once and held as a singleton, so recomposition reuses the same instance
   * instead of allocating a new one; the first argument is the group key the composer matches
   * slots by.
   */
  internal val lambda_1: Function3<GridScope, Composer, Int, Unit> = composableLambdaInstance(1498562828, false) {
      gridScope: GridScope, composer: Composer, changed: Int ->
    gridScope.items(
      2,
      composableLambda(composer, -1313337632, true) {
            // Index 0 with two items per call to items; each item draws a mock media cell sized to
            // the bounds its scope reports.
            itemScope: GridItemScope, index: Int, itemComposer: Composer, itemChanged: Int ->
        var dirty = itemChanged
        // Bits 4..6 of the changed mask carry the state of index; when they are 0 (uncertain) the
        // composer is asked, giving 32 if index changed or 16 if it is the same.
        if ((dirty and 112) == 0) {
          dirty = dirty or (if (itemComposer.changed(index)) 32 else 16)
        }
        // Mask 721 keeps the stability bits of every parameter; equal to 144 means index is known
        // unchanged and the rest are static, so the whole item may be skipped when the composer
        // allows it.
        if ((dirty and 721) == 144 && itemComposer.skipping) {
          itemComposer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // The key and the label must match the group key above so trace spans line up with the
            // composition group.
            traceEventStart(-1313337632, dirty, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-1.<anonymous>.<anonymous> (Previews.kt:18)")
          }
          // The final 24 is a default mask marking the trailing parameters as defaulted, so the
          // null and 0L passed here are placeholders, not real values.
          MockMediaItem(2, itemScope.maxWidth, itemScope.maxHeight, null, 0L, itemComposer, 0, 24)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      },
    )
  } as Function3<GridScope, Composer, Int, Unit>

  /**
   * Fills the space with a grid of six, whose cells come from lambda_1; 438 marks the first three
   * arguments as static so Grid can skip re-reading them.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1245317537, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1245317537, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-2.<anonymous> (Previews.kt:29)")
      }
      Grid(
        6,
        Modifier.fillMaxSize(),
        lambda_1,
        composer,
        438,
        0,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Wraps the grid in a full-width surface painted with the theme background, so the preview shows
   * theme colours rather than a transparent backdrop.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(46492806, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(46492806, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-3.<anonymous> (Previews.kt:24)")
      }
      // Of the two trailing masks, 12582912 marks the content lambda as static and 126 marks the
      // six parameters after the modifier as defaulted, so the null and zero values are not
      // applied.
      Surface(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
        null,
        0L,
        0L,
        0F,
        0F,
        null,
        lambda_2,
        composer,
        12582912,
        126,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * lambda_4 through lambda_9 render MediaFlex with one to six portrait images, one more each
   * time, to show the layout at every item count.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1040251502, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1040251502, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-4.<anonymous> (Previews.kt:294)")
      }
      // 0x36 marks the first two boolean arguments as static; 120 marks the fourth to seventh
      // arguments as defaulted, so the false and nulls are only placeholders.
      MediaFlex(true, false, listOf(PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation)), false, null, null, null, composer, 0x36, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-767596019, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-767596019, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-5.<anonymous> (Previews.kt:312)")
      }
      // Each entry is built fresh with the type name used as its identifier, so all entries in one
      // list share the same identifier.
      MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ), false, null, null, null, composer, 0x36, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1719523756, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1719523756, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-6.<anonymous> (Previews.kt:335)")
      }
      MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ), false, null, null, null, composer, 0x36, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-88323765, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-88323765, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-7.<anonymous> (Previews.kt:363)")
      }
      MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ), false, null, null, null, composer, 0x36, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-1896171286, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1896171286, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-8.<anonymous> (Previews.kt:396)")
      }
      MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ), false, null, null, null, composer, 0x36, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(590948489, false) { composer: Composer,
      changed: Int ->
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(590948489, changed, -1, "app.dranevik.post.component.preview.ComposableSingletons\$PreviewsKt.lambda-9.<anonymous> (Previews.kt:434)")
      }
      MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ), false, null, null, null, composer, 0x36, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
