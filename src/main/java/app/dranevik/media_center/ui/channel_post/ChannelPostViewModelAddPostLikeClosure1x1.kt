/*
 * Sends a like for the view model's contentId as the current account, with the account id
 * converted to Int. On a non-null 200 response it reloads the likes through viewPostLikes.
 */
package app.dranevik.media_center.ui.channel_post

import kotlinx.coroutines.CoroutineScope

internal class ChannelPostViewModelAddPostLikeClosure1x1(
  private val viewModel: ChannelPostViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val response = viewModel.addMediaPostLikeUseCase(
      accountId = viewModel.accountSource.accountId.toInt(),
      postId = viewModel.contentId
    )
    if (response != null) {
      if (response.statusCode == 200) {
        viewModel.viewPostLikes()
      }
    }

  }
}
