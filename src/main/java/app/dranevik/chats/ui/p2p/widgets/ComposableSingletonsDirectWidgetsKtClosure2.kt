/*
 * Singleton composable that draws the outlined Info icon; passing Color.Unspecified as the tint
 * makes Icon apply no color filter, so the vector keeps its own colors.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsDirectWidgetsKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(imageVector = Icons.Outlined.Info, contentDescription = "navigationIcon", tint = Color.Unspecified)
  }
}
