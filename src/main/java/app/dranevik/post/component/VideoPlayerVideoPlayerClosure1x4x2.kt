/*
 * Implements a composable function type, so an instance can fill any @Composable () -> Unit
 * content slot. Each call draws one icon button whose tap forwards a fixed option to the callback
 * captured at construction, so the caller decides what pausing does.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.unit.dp
import app.dranevik.feature.activity.wall.model.post.VideoPostClickOptionType

// Pause button shown over the video; reports PAUSE to the click handler.
internal class VideoPlayerVideoPlayerClosure1x4x2(
    private val onClick: (videoPostClickOption: VideoPostClickOptionType) -> Unit,
    private val dirty: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This lambda runs on each tap, not during composition, so recomposing never fires the
        // callback.
        IconButton(onClick = {
            onClick(
                VideoPostClickOptionType.PAUSE
            )
        }) {
            // Size comes before padding, so of the requested 84dp, 12dp per side is inset and the
            // glyph draws in the remaining 60dp.
            Icon(
                modifier = Modifier
                    .size(84.dp)
                    .padding(12.dp),
                imageVector = Icons.Default.Pause, contentDescription = "Pause", tint = White
            )
        }
    }
}
