/*
 * Provides a composable that draws the vertical three-dot overflow icon, tinted with the theme's
 * default icon color.
 */
package app.dranevik.post.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dranevik.compose.theme.DranevikTheme

internal object ComposableSingletonsPostComponentKtClosure2 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
      // A null description makes accessibility services treat the icon as decorative.
      Icon(imageVector = Icons.Default.MoreVert, contentDescription = null, tint = DranevikTheme.colors.iconColors.default)
  }
}
