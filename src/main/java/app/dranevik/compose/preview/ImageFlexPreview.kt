/*
 * Defines six public composable previews that differ only in which singleton lambda, from one item
 * to six, they pass as the theme's content.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable
import app.dranevik.compose.theme.DranevikTheme

/**
 * Each preview wraps its singleton content in DranevikTheme so it renders with the app's theme.
 */
@Composable
public fun ImageFlexPreview1() {
  // The stored lambda is passed as it is, so this call creates no new lambda each time the preview
  // recomposes.
  DranevikTheme(
    content = `ComposableSingletons$ImageFlexPreviewKt`.imageFlexOneItem,
  )
}

@Composable
public fun ImageFlexPreview2() {
  DranevikTheme(
    content = `ComposableSingletons$ImageFlexPreviewKt`.imageFlexTwoItems,
  )
}

@Composable
public fun ImageFlexPreview3() {
  DranevikTheme(
    content = `ComposableSingletons$ImageFlexPreviewKt`.imageFlexThreeItems,
  )
}

@Composable
public fun ImageFlexPreview4() {
  DranevikTheme(
    content = `ComposableSingletons$ImageFlexPreviewKt`.imageFlexFourItems,
  )
}

@Composable
public fun ImageFlexPreview5() {
  DranevikTheme(
    content = `ComposableSingletons$ImageFlexPreviewKt`.imageFlexFiveItems,
  )
}

@Composable
public fun ImageFlexPreview6() {
  // This is the last count; adding a seventh needs a new property on the singleton object as well
  // as a new function here.
  DranevikTheme(
    content = `ComposableSingletons$ImageFlexPreviewKt`.imageFlexSixItems,
  )
}
