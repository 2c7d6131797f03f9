/*
 * Keeps one composable lambda that draws a headline with fixed text, sized and styled as a form
 * title using the app theme's typography.
 */
package app.dranevik.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme

// Composable lambda created once and reused by the headline component
object `ComposableSingletons$HeadLineKt` {
  /**
   * Background comes before padding, so the white fill spans the full width including the 16 dp
   * side insets; with no vertical padding the headline ends up exactly 56 dp tall.
   */
  internal val headlinePreview: @Composable () -> Unit = {
    Headline(
      text = "Form title",
        modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 16.dp).height(56.dp),
      style = DranevikTheme.typography.titleMedium
    )
  }
}
