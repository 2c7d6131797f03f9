/*
 * Paging-items listener block whose invoke returns at once, touching neither state nor side
 * effects.
 */
package app.dranevik.highlight.ui.post

import kotlinx.coroutines.CoroutineScope

internal class HighlightPostViewModelListenPagingItemsClosure1x1 : suspend (CoroutineScope) -> Unit {

  // Does nothing.
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
