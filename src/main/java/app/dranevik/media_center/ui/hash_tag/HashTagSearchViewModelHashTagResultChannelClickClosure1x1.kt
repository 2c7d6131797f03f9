/*
 * Runs in a coroutine to look up a channel's detail by its id.
 */
package app.dranevik.media_center.ui.hash_tag

import kotlinx.coroutines.CoroutineScope

internal class HashTagSearchViewModelHashTagResultChannelClickClosure1x1(
        private val viewModel: HashTagSearchViewModel,
        private val channelId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup result is folded into two closures: the first gets the view model and channel
        // id, the second gets nothing.
        viewModel.channelDetailByIdUseCase(channelId).fold(
                HashTagSearchViewModelHashTagResultChannelClickClosure1x1x1(viewModel, channelId),
                HashTagSearchViewModelHashTagResultChannelClickClosure1x1x2()
        )
    }
}
