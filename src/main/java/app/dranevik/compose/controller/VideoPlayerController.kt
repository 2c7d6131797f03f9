/*
 * Contract for driving a video player: callers pass whole PlayerState values to play and pause,
 * call reset to restore a starting state, and read the current state from composables.
 */
package app.dranevik.compose.controller

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.parcelize.Parcelize

interface VideoPlayerController {

    @Parcelize
    data class PlayerState(
        val url: String = "",
        val volume: Float = 0f,
        val isPlaying: Boolean = true
    ) : Parcelable

    @Composable
    fun collectAsState(): State<PlayerState>

    fun play(playerState: PlayerState)

    fun pause(playerState: PlayerState)

    fun reset()
}
