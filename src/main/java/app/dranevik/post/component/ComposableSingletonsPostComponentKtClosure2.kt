package app.dranevik.post.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.dranevik.compose.theme.DranevikTheme

internal object ComposableSingletonsPostComponentKtClosure2 : (@ParameterName(name = "\$composer") Composer, @ParameterName(name = "\$changed") Int) -> Unit {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Skips only when the changed bits show no change and the composer permits skipping.
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) traceEventStart(188114432, changed, -1, "app.dranevik.post.component.ComposableSingletons${'$'}PostComponentKt.lambda-2.<anonymous> (PostComponent.kt:454)")
      // A null content description keeps the icon silent for accessibility, so the caller must
      // label the surrounding control.
      Icon(imageVector = Icons.Default.MoreVert, contentDescription = null, tint = DranevikTheme.colors.iconColors.default)
      if (isTraceInProgress()) traceEventEnd()
    } else {
      // Ends the group without redrawing the icon.
      composer.skipToGroupEnd()
    }
  }
}
