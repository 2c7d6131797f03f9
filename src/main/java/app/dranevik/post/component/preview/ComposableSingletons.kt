/*
 * Holds preview content as composable lambdas stored in fields of one object, so each lambda is
 * created once and every read returns the same reference. mediaGridSurface wraps mediaGrid in a
 * themed Surface, mediaGrid hands mockMediaItems to Grid as its cell content, and the MediaFlex
 * fields each pass a list of identical portrait image entries. Fields refer to each other only
 * inside lambda bodies, so nothing is read before the object finishes initialising.
 */
package app.dranevik.post.component.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.dranevik.core.status.Orientation
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import app.dranevik.post.component.GridScope
import app.dranevik.post.component.Grid
import app.dranevik.post.component.MediaFlex
import app.dranevik.post.component.items

/**
 * Composable lambda singletons used by the media previews.
 */

internal object ComposableSingletonsPreviewsKt {
  /**
   * Declared with a GridScope receiver, so it can only run where a GridScope is available.
   * mediaGrid passes it to Grid as the third argument, and maxWidth and maxHeight here resolve
   * against that receiver.
   */
  internal val mockMediaItems: @Composable GridScope.() -> Unit = {
    // Two items; each draws a mock media cell sized to the bounds its scope reports.
    items(2) { index ->
      MockMediaItem(2, maxWidth, maxHeight)
    }
  }

  /**
   * Fills the space with a grid of six, whose cells come from mockMediaItems; 438 marks the first three
   * arguments as static so Grid can skip re-reading them.
   */
  internal val mediaGrid: @Composable () -> Unit = {
    Grid(
      6,
      Modifier.fillMaxSize(),
      mockMediaItems,
    )
  }

  /**
   * The background colour is read from MaterialTheme.colorScheme at composition time, so it
   * follows whatever theme wraps the preview. Passing mediaGrid through the content parameter
   * nests the grid inside the Surface.
   */
  internal val mediaGridSurface: @Composable () -> Unit = {
    Surface(
      Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
      content = mediaGrid,
    )
  }

  /**
   * mediaFlexOneImage through mediaFlexSixImages render MediaFlex with one to six portrait images, one more each
   * time, to show the layout at every item count.
   */
  internal val mediaFlexOneImage: @Composable () -> Unit = {
    MediaFlex(true, false, listOf(PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation)))
  }

  /**
   * Each entry's first argument is PostMediaType.IMAGE.name, which is the string "IMAGE". This
   * list has two entries.
   */
  internal val mediaFlexTwoImages: @Composable () -> Unit = {
    MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ))
  }

  /**
   * Same shape as the two-image case with a third identical entry, so any change in output comes
   * from the count alone.
   */
  internal val mediaFlexThreeImages: @Composable () -> Unit = {
    MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ))
  }

  /**
   * Four identical entries. The two leading Boolean arguments stay true and false in every
   * MediaFlex field, which keeps the list length the only thing that varies.
   */
  internal val mediaFlexFourImages: @Composable () -> Unit = {
    MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ))
  }

  /**
   * Five identical entries, one more than the four-image list.
   */
  internal val mediaFlexFiveImages: @Composable () -> Unit = {
    MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ))
  }

  /**
   * Six identical entries, the longest list among these fields.
   */
  internal val mediaFlexSixImages: @Composable () -> Unit = {
    MediaFlex(true, false, listOf(
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
        PostMediaInfo(PostMediaType.IMAGE.name, PostMediaType.IMAGE, Orientation.PORTRAIT.orientation),
      ))
  }
}
