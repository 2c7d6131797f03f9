/*
 * Singleton composable for a RowScope slot that shows the reply string in the primary_blue_700
 * color. Both resources are resolved on every composition, so they follow the current
 * configuration, such as locale.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.dranevik.chats.R

internal object ComposableSingletonsDirectWidgetsKtClosure3 : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    val color = colorResource(id = R.color.primary_blue_700)
    Text(text = stringResource(id = R.string.reply), color = color)
  }
}
