/*
 * Reports a post: the report use case is called once with the post id, and its Try result becomes
 * exactly one side effect, a toast with the failure message or a report-success event; state is
 * never reduced here.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HighlightPostViewModelDoReportPostClosure1x1(
  private val viewModel: HighlightPostViewModel,
  private val postId: String,
  private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The when covers both Try cases, so every call ends in one posted side effect and the screen
    // state stays as it was.
    when (val result = viewModel.reportPostUseCase.get().invoke(postId)) {
      is Try.Failure -> syntax.postSideEffect(HighlightPostContract.SideEffect.Toast(result.exception.message))
      is Try.Success -> syntax.postSideEffect(HighlightPostContract.SideEffect.ReportPostSuccess)
    }
  }
}
