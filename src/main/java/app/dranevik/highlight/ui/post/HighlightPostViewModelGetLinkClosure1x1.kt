/*
 * Reducer that only switches isLoading on, returning a copy with every other state field
 * unchanged.
 */
package app.dranevik.highlight.ui.post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Marks the share link as loading.
internal object HighlightPostViewModelGetLinkClosure1x1 :
  (SimpleContext<HighlightPostContract.State>) -> HighlightPostContract.State {

  override fun invoke(
    context: SimpleContext<HighlightPostContract.State>
  ): HighlightPostContract.State {
    // GetLinkClosure1x2 switches this flag off again on both of its result branches.
    return context.state.copy(isLoading = true)
  }
}
