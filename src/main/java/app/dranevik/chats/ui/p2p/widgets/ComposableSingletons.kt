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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dranevik.chats.R

// Shared composable lambdas for the p2p chat widgets, one holder per source file.
internal object ComposableSingletons {
  /**
   * The integer passed to composableLambdaInstance is the lambda's key; the runtime uses it to
   * identify the group across recompositions, so each value stays distinct and unchanged here.
   */
  internal object DirectWidgetsKt {
    /**
     * The false argument marks the lambda as not tracked, so it is never restarted on its own; its
     * body reads no state that could change.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2085472560, false, ComposableSingletonsDirectWidgetsKtClosure)
        as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(556027111, false, ComposableSingletonsDirectWidgetsKtClosure2)
        as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(194748179, false, ComposableSingletonsDirectWidgetsKtClosure3)
        as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda-4`: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1168568196, false, ComposableSingletonsDirectWidgetsKtClosure4)
        as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda-5`: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-883432293, false, ComposableSingletonsDirectWidgetsKtClosure5)
        as Function3<RowScope, Composer, Int, Unit>

    /**
     * Being stored in an object, each lambda is allocated once and reused by every caller instead
     * of being rebuilt on each recomposition.
     */
    internal val `lambda-6`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1542817170, false, @Composable {
        Material3Icon(
          painter = painterResource(R.drawable.create_post_camera),
          contentDescription = "navigationIcon",
          tint = colorResource(R.color.chat_icon_color),
        )
      }) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver is ignored; the type only matches the slot that hosts this button
     * label.
     */
    internal val `lambda-7`: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(2004894027, false, @Composable { _: RowScope ->
        Text(
          text = "Send",
          color = colorResource(R.color.send_chat),
          fontWeight = FontWeight.Bold,
        )
      }) as Function3<RowScope, Composer, Int, Unit>
  }

  internal object LeftMessageComponentKt {
    /**
     * Fill with useCenter and a 360-degree sweep paints a solid disc; at 8.dp square that is a dot
     * of 4.dp radius, shown inside an AnimatedVisibility content slot.
     */
    internal val `lambda-1`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
      composableLambdaInstance(-375019467, false, @Composable { _: AnimatedVisibilityScope ->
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
      }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
  }

  /**
   * The contentDescription strings are slot names, not readable labels, so accessibility services
   * announce them as written.
   */
  internal object MessageWidgetsKt {
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1998572837, false, @Composable {
        Icon(imageVector = Icons.Outlined.ContentCopy, contentDescription = "leftIcon", tint = Color.White)
      }) as Function2<Composer, Int, Unit>

    /**
     * This lambda and lambda-5 draw the same icon but keep separate keys, so each call site keeps
     * its own group.
     */
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(69385554, false, @Composable {
        Icon(imageVector = Icons.Outlined.RamenDining, contentDescription = "rightIcon", tint = Color.White)
      }) as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(853884411, false, @Composable {
        Icon(imageVector = Icons.Filled.Movie, contentDescription = "leftIcon", tint = Color.White)
      }) as Function2<Composer, Int, Unit>

    /**
     * Only this icon sets a size, 60.dp, so it renders larger than the default-sized icons beside
     * it.
     */
    internal val `lambda-4`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1373124494, false, @Composable {
        Icon(
          imageVector = Icons.Filled.PlayArrow,
          contentDescription = "rightIcon",
          tint = Color.White,
          modifier = Modifier.size(60.dp),
        )
      }) as Function2<Composer, Int, Unit>

    internal val `lambda-5`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-424634765, false, @Composable {
        Icon(imageVector = Icons.Outlined.RamenDining, contentDescription = "rightIcon", tint = Color.White)
      }) as Function2<Composer, Int, Unit>
  }
}
