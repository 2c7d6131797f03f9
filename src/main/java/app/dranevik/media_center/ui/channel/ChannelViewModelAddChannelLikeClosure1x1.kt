/*
 * Likes the current channel through the view model's like use case and, on a 200 response, asks
 * the view model to reload the like state.
 */
package app.dranevik.media_center.ui.channel

import kotlinx.coroutines.CoroutineScope

internal class ChannelViewModelAddChannelLikeClosure1x1(
    private val viewModel: ChannelViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.addMediaPostLikeUseCase(
            viewModel.accountSource.accountId.toInt(),
            viewModel.channelId
        )
        if (!response.equals(null) && response.statusCode == 200) {
            // Refresh the like state after a successful like.
            viewModel.viewChannelLike()
        }
    }
}
