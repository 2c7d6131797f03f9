/*
 * Shows a post's video in a PlayerView inside a Box, with controls laid over it that only report
 * clicks. The caller owns the ExoPlayer and the PlayerState and decides what each
 * VideoPostClickOptionType does. The centre shows a play button when state.isPlaying is false, and
 * a corner button is chosen by state.volume.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.dranevik.compose.controller.VideoPlayerController
import app.dranevik.feature.activity.wall.model.post.VideoPostClickOptionType

/**
 * A post video without the player's own controls: a pause or play button in the middle and a
 * mute toggle in the corner, each reported through onClick.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    state: VideoPlayerController.PlayerState,
    player: ExoPlayer,
    onClick: (videoPostClickOption: VideoPostClickOptionType) -> Unit,
) {
    Box(modifier = modifier) {
        // factory runs once and turns off PlayerView's own controller. update attaches player on
        // each update pass, so passing a different ExoPlayer switches the view to it.
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = { context -> PlayerView(context).apply { useController = false } },
            update = { view -> view.player = player },
        )
        // A Box draws its children in order, so both overlays sit above the video surface.
        Box(modifier = Modifier.align(Alignment.Center)) {
            if (state.isPlaying) {
                VideoPlayerVideoPlayerClosure1x4x2(onClick, 0).invoke()
            } else {
                IconButton(onClick = { onClick(VideoPostClickOptionType.PLAY) }) {
                    Icon(imageVector = Icons.Default.PlayArrow, contentDescription = "Play", tint = White)
                }
            }
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp)) {
            // Any volume above 0 counts as sound on and offers mute. A volume of exactly 0 or
            // below shows the unmute icon.
            if (state.volume > 0f) {
                IconButton(onClick = VideoPlayerVideoPlayerClosure1x5x1x1(onClick)) {
                    Icon(imageVector = Icons.Default.VolumeUp, contentDescription = "Mute", tint = White)
                }
            } else {
                IconButton(onClick = VideoPlayerVideoPlayerClosure1x6x1x1(onClick)) {
                    Icon(imageVector = Icons.Default.VolumeOff, contentDescription = "Unmute", tint = White)
                }
            }
        }
    }
}
