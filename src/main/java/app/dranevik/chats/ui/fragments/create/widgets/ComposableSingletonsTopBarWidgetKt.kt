/*
 * Holds three composable lambdas, each built once through composableLambdaInstance and stored in a
 * field so that the same instance can be reused: a back arrow icon, a title for a RowScope slot,
 * and a preview that renders TopBarComponent.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.dranevik.chats.R
import app.dranevik.compose.theme.DranevikTheme

// Shared composable lambdas of the top bar that capture no state.
object ComposableSingletonsTopBarWidgetKt {
  internal var backIcon: @Composable () -> Unit =
      composableLambdaInstance(-1783059956, false, @Composable {
      // The tint is fixed to black, so the icon does not follow the theme's content color.
      Icon(Icons.Rounded.ArrowBackIos, "navigationIcon", tint = Color.Black)
      }) as @Composable () -> Unit

  /**
   * The RowScope receiver is ignored, and the text comes from a string resource, so it changes
   * with the locale.
   */
  internal var chatTitle: @Composable RowScope.() -> Unit =
      composableLambdaInstance(202514604, false, @Composable { _: RowScope ->
      Text(text = stringResource(R.string.chat), style = DranevikTheme.typography.titleMedium)
      }) as @Composable RowScope.() -> Unit

  internal var topBarPreview: @Composable () -> Unit =
      composableLambdaInstance(-1686401289, false, @Composable {
      // Passes true and two empty callbacks, so any interaction in the preview does nothing.
      TopBarComponent(true, { }, { })
      }) as @Composable () -> Unit
}
