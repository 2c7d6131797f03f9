/*
 * Reducer that copies the highlight title from the view model's arg into state.title, leaving
 * every other field as it was.
 */
package app.dranevik.highlight.ui.post

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightPostViewModelInitClosure1x1(
  private val viewModel: HighlightPostViewModel
) : (SimpleContext<HighlightPostContract.State>) -> HighlightPostContract.State {

  override fun invoke(
    context: SimpleContext<HighlightPostContract.State>
  ): HighlightPostContract.State {
    return context.state.copy(title = viewModel.arg.highlightTitle)
  }
}
