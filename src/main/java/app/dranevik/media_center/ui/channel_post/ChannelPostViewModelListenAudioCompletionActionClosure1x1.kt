/*
 * Suspend block that starts collecting the media audio dispatcher's actions on the IO dispatcher
 * in the view model's scope, and refreshes the completion checklist for each matching action.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChannelPostViewModelListenAudioCompletionActionClosure1x1(
    private val model: ChannelPostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke does not wait, and collection runs until the flow ends
        // or viewModelScope is cancelled.
        model.viewModelScope.launch(model.dispatchers.IO) {
            model.mediaAudioDispatcher.actions.collect { action ->
                // listener type 2 marks a finished audio of this content
                if (action.listenerType == 2 &&
                    action.contentId == model.contentId
                ) {
                    model.refreshCompletionChecklist()
                }
            }
        }
    }
}
