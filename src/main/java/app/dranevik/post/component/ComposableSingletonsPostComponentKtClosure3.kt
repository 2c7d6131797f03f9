/*
 * Supplies a box-scoped content lambda that draws nothing, for slots that must be filled but stay
 * blank.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPostComponentKtClosure3 : @Composable (BoxScope) -> Unit {
  @Composable
  override operator fun invoke(scope: BoxScope) {
      // Renders no content.
  }
}
