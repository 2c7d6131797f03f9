/*
 * Requests a share link for a post and hands it to the UI as a side effect. The share use case
 * gets fixed arguments for an internal post share, plus the post id. Either outcome first clears
 * isLoading, then posts ServerError on failure or LinkSuccess with the link on success.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.BookmarkUi
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightPostViewModelGetLinkClosure1x2(
  private val viewModel: HighlightPostViewModel,
  private val postId: String,
  private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Fixed inputs: shareList goes in as chatRoomId (empty), viaProvider as bookmark (false),
    // bookmarkIds as users (empty).
    val shareList = mutableListOf<String>()
    val bookmarkIds = emptyList<Long>()
    val type = ShareType.POST
    val viaProvider = false
    val viaType = SharedVia.INTERNAL
    when (
      val result = viewModel.shareUseCase.get().invoke(
        shareTypeId = postId,
        shareType = type,
        sharedVia = viaType,
        chatRoomId = shareList,
        bookmark = viaProvider,
        users = bookmarkIds
      )
    ) {
      is Try.Failure -> {
        // Loading is cleared before the side effect is posted, so the UI has left the loading
        // state when it reacts.
        syntax.reduce { state.copy(isLoading = false) }
        syntax.postSideEffect(HighlightPostContract.SideEffect.ServerError(result.exception.message))
      }
      is Try.Success -> {
        syntax.reduce { state.copy(isLoading = false) }
        // Only ShareUi carries a link; a BookmarkUi result throws IllegalStateException after
        // isLoading is already false.
        when (val data = result.data) {
          is BookmarkUi -> throw IllegalStateException()
          is ShareUi -> {
            syntax.postSideEffect(HighlightPostContract.SideEffect.LinkSuccess(data.link))
          }
        }
      }
    }
  }
}
