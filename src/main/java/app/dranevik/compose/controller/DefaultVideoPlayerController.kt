/*
 * Keeps the player state in a StateFlow that starts with the constructor's state, and lets
 * composables observe it. play, pause and reset each launch a coroutine on the supplied scope to
 * emit a value, so the change appears once that scope runs the coroutine, not when the call
 * returns.
 */
package app.dranevik.compose.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DefaultVideoPlayerController(
    private val initialState: VideoPlayerController.PlayerState,
    private val coroutineScope: CoroutineScope
) : VideoPlayerController {

    private val state: MutableStateFlow<VideoPlayerController.PlayerState> =
        MutableStateFlow(initialState)

    @Composable
    override fun collectAsState(): State<VideoPlayerController.PlayerState> {
        return state.collectAsState()
    }

    override fun play(playerState: VideoPlayerController.PlayerState) {
        coroutineScope.launch {
            state.emit(playerState)
        }
    }

    override fun pause(playerState: VideoPlayerController.PlayerState) {
        coroutineScope.launch {
            state.emit(playerState)
        }
    }

    override fun reset() {
        coroutineScope.launch {
            // Restores the state given to the constructor, not PlayerState's default values.
            state.emit(initialState)
        }
    }
}
