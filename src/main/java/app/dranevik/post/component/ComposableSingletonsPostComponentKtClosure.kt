/*
 * Supplies a row-content lambda that draws a small bold black "Earn Badges" label with 1 dp
 * horizontal and 2 dp vertical padding.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsPostComponentKtClosure : @Composable (RowScope) -> Unit {
  @Composable
  override operator fun invoke(scope: RowScope) {
      // The RowScope receiver is unused, so the label is laid out as a plain child of the Row that
      // calls it.
      Text(text = "Earn Badges", modifier = Modifier.padding(horizontal = 1.dp, vertical = 2.dp), style = TextStyle(color = Color.Black, fontSize = 10.sp, fontWeight = FontWeight.Bold))
  }
}
