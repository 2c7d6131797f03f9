/*
 * Starts collecting the audio dispatcher's actions on the IO dispatcher and hands each one to the
 * nested collector class.
 */
package app.dranevik.media_center.ui.channel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChannelViewModelListenAudioActionsClosure1x1(
    private val viewModel: ChannelViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launching in viewModelScope ties collection to the view model's lifetime, and invoke
        // returns at once.
        viewModel.viewModelScope.launch(viewModel.dispatchers.IO) {
            viewModel.mediaAudioDispatcher.actions.collect(ChannelViewModelListenAudioActionsClosure1x1x1x1(viewModel))
        }
    }
}
