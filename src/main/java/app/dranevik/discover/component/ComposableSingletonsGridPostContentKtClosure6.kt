/*
 * Has the same shape and body as ComposableSingletonsGridPostContentKtClosure4: a lazy-list
 * item-content object whose invocation draws NoRecordsFound.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dranevik.compose.component.NoRecordsFound

internal object ComposableSingletonsGridPostContentKtClosure6 : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    NoRecordsFound()
  }
}
