package app.dranevik.gallery.ui.gallery.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.coreui.R

/**
 * Shared composable lambdas used by the gallery widgets and the top app bar.
 */
@Suppress("ClassName", "TopLevelPropertyNaming")
object ComposableSingletons {

  /**
   * Each lambda lives in an object so it is built once and shared. Callers then pass the same
   * instance on every recomposition.
   */
  object GalleryWidgets {
    // Check mark shown inside an AnimatedVisibility block.
    internal val checkMark: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
          modifier = Modifier.padding(2.dp).background(DranevikTheme.colors.primaryColors.active),
          imageVector = Icons.Default.Check,
          contentDescription = null,
          tint = Color.White,
        )
      }
  }

  /**
   * The AnimatedVisibilityScope receiver comes first for content lambdas.
   */
  object TopAppBar {
    // Close button image.
    internal val closeButton: @Composable () -> Unit = {
      // Image has no modifier, so it takes the painter's own size. The "close" text is the content
      // description read by accessibility services.
      Image(painterResource(R.drawable.ic_close_button),
          "close")
    }

    // "Add" label shown inside an AnimatedVisibility block.
    internal val addLabel: @Composable AnimatedVisibilityScope.() -> Unit = {
      Text(
        text = "Add",
        color = Color.White,
        textAlign = TextAlign.Center,
      )
    }
  }
}
