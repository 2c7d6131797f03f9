/*
 * Singleton composable that draws the ic_chevron_left drawable as an Icon; no tint is passed, so
 * Icon's default tint applies.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.dranevik.chats.R

internal object ComposableSingletonsDirectWidgetsKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(painter = painterResource(R.drawable.ic_chevron_left), contentDescription = "navigationIcon")
  }
}
