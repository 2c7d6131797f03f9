/*
 * Adds the current post to a server-side library list. The request is built from the signed-in
 * account, the app id, the given type, the channel in the current state and the view model's
 * contentId.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.feature.media.center.api.network.request.AddLibraryRequest
import app.dranevik.media_center.AddLibrary
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.SideEffect
import app.dranevik.media_center.ui.channel_post.ChannelPostContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ChannelPostViewModelAddPostFavoriteClosure1x1(
  private val viewModel: ChannelPostViewModel,
  private val type: String,
  private val syntax: SimpleSyntax<State, SideEffect>,
  private val isFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The channelId is read from state.contentUi with !!, so contentUi must already be loaded or
    // this call throws a NullPointerException.
    val response = viewModel.mediaCenterRemoteRepository.addLibrary(
      AddLibraryRequest(
        accountId = viewModel.accountSource.account.accountId,
        appId = viewModel.appInfoSource.appId,
        type = type,
        channelId = syntax.state.contentUi?.channelId!!,
        contentId = viewModel.contentId,
        isFavorites = isFavorite
      )
    )

    // A null response or any status code other than 200 ends the block silently, with no state
    // change and no side effect.
    if (response != null) {
      if (response.statusCode == 200) {
        // Other library types that succeed also post nothing.
        if (type == AddLibrary.FAVORITES.type) {
          syntax.postSideEffect(ChannelPostContract.SideEffect.ShowIsFavorite)
        }
      }
    }
  }
}
