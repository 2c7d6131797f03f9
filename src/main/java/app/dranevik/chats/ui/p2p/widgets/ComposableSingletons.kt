/*
 * Holds composable lambdas as vals on nested objects, so each lambda is created once and the same
 * instance is reused on every composition. The nested objects group the lambdas by the chat widget
 * that uses them. Callers pass these values as slot content to icons, labels, menus and animated
 * content. None of the objects hold mutable state. Resource colours and painters are read inside
 * the lambdas, so they resolve at composition time.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.RamenDining
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R

// Shared composable lambdas for the p2p chat widgets, one holder per source file.
internal object ComposableSingletonsWidgets {
  /**
   * Icons and labels for the direct chat screen. The first five forward to separate closure
   * objects, while cameraIcon and sendLabel draw their content inline.
   */
  internal object DirectWidgetsKt {
    internal val backIcon: @Composable () -> Unit =
      { ComposableSingletonsDirectWidgetsKtClosure.invoke() }

    internal val infoIcon: @Composable () -> Unit =
      { ComposableSingletonsDirectWidgetsKtClosure2.invoke() }

    /**
     * The receiver is passed on as `this`, so the closure runs inside the caller's RowScope. The
     * same holds for copyLabel and deleteLabel.
     */
    internal val replyLabel: @Composable RowScope.() -> Unit =
      { ComposableSingletonsDirectWidgetsKtClosure3.invoke(this) }

    internal val copyLabel: @Composable RowScope.() -> Unit =
      { ComposableSingletonsDirectWidgetsKtClosure4.invoke(this) }

    internal val deleteLabel: @Composable RowScope.() -> Unit =
      { ComposableSingletonsDirectWidgetsKtClosure5.invoke(this) }

    /**
     * Both the painter and the tint come from app resources, looked up on each composition through
     * painterResource and colorResource.
     */
    internal val cameraIcon: @Composable () -> Unit = {
        Material3Icon(
          painter = painterResource(R.drawable.create_post_camera),
          contentDescription = "navigationIcon",
          tint = colorResource(R.color.chat_icon_color),
        )
      }

    /**
     * The RowScope receiver lets this value fill row-shaped slots such as button content, although
     * the body does not use the receiver.
     */
    internal val sendLabel: @Composable RowScope.() -> Unit = {
        Text(
          text = "Send",
          color = colorResource(R.color.send_chat),
          fontWeight = FontWeight.Bold,
        )
      }
  }

  internal object LeftMessageComponentKt {
    /**
     * Typed with an AnimatedVisibilityScope receiver so it can be passed directly as
     * AnimatedVisibility content. A 360° arc with useCenter set to true fills the whole 8 dp
     * canvas as a solid green disc.
     */
    internal val onlineDot: @Composable AnimatedVisibilityScope.() -> Unit = {
        Canvas(
          modifier = Modifier.size(8.dp),
          onDraw = {
            drawArc(
              color = Color.Green,
              startAngle = 0f,
              sweepAngle = 360f,
              useCenter = true,
              style = Fill,
            )
          },
        )
      }
  }

  internal object MessageWidgetsKt {
    internal val copyIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.ContentCopy, contentDescription = "leftIcon", tint = Color.White)
      }

    /**
     * This lambda and secondRamenDiningIcon draw the same icon but keep separate keys, so each call site keeps
     * its own group.
     */
    internal val ramenDiningIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.RamenDining, contentDescription = "rightIcon", tint = Color.White)
      }

    internal val movieIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Movie, contentDescription = "leftIcon", tint = Color.White)
      }

    /**
     * Unlike its neighbours, this icon sets an explicit 60 dp size in place of Icon's default
     * size.
     */
    internal val largePlayIcon: @Composable () -> Unit = {
        Icon(
          imageVector = Icons.Filled.PlayArrow,
          contentDescription = "rightIcon",
          tint = Color.White,
          modifier = Modifier.size(60.dp),
        )
      }

    internal val secondRamenDiningIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.RamenDining, contentDescription = "rightIcon", tint = Color.White)
      }
  }
}
