/*
 * A singleton lazy-list item body that shows the shared NoRecordsFound component in place of list
 * content whenever it is invoked.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dranevik.compose.component.NoRecordsFound

internal object ComposableSingletonsGridPostContentKtClosure4 : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    NoRecordsFound()
  }
}
