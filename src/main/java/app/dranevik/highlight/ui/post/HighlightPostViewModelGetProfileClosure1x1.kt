/*
 * Streams the profile of the current account from a Store and keeps state.profile in step with it.
 * The request is cached without refresh, so a value already cached is served without a forced
 * fetch. Each Data response replaces state.profile; any other response type is ignored.
 */
package app.dranevik.highlight.ui.post

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightPostViewModelGetProfileClosure1x1(
  private val viewModel: HighlightPostViewModel,
  private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // collect suspends for as long as the stream emits, so this intent keeps running and later
    // Data emissions also update state.
    viewModel.readProfileUseCase.invoke()
      .stream(
        StoreRequest.cached(
          key = viewModel.accountSource.accountId,
          refresh = false
        )
      )
      .collect { response ->
        when (response) {
          is StoreResponse.Data -> syntax.reduce { state.copy(profile = response.value) }
          else -> Unit
        }
      }
  }
}
