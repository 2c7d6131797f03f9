/*
 * Handles click intents inside a coroutine. Avatar and profile-image clicks open a profile screen,
 * a see-all click goes to the view model, and any other intent does nothing.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope

internal class ChannelViewModelDispatchClosure1x1(
  private val intent: ChannelContract.Intent,
  private val viewModel: ChannelViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (intent) {
      ChannelContract.Intent.SelfAvatarClick ->
        viewModel.router.navigateToProfileScreen(viewModel.accountSource.accountId)
      ChannelContract.Intent.SeeAllClick -> viewModel.handleSeeAllClick()
      is ChannelContract.Intent.ProfileImgClick ->
        viewModel.router.navigateToProfileScreen(intent.accountId)
      else -> Unit
    }
  }
}
