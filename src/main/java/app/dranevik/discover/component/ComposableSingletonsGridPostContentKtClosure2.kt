/*
 * A singleton object that can serve directly as a one-argument composable lazy-list item body, and
 * draws a Divider each time it is invoked.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material.Divider

internal object ComposableSingletonsGridPostContentKtClosure2 : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Divider()
  }
}
