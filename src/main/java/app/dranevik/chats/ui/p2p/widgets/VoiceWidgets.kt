/*
 * Draws a fixed voice-message bubble: a time label, a scrolling strip of 80 yellow dots and a play
 * icon, laid out in one rounded light-gray row. It takes no parameters, so every call shows the
 * same content, and the preview renders it unchanged.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun VoiceMessage(

) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.LightGray)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "12:12")
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the strip only the width left after the label, spacer and icon, which
        // keeps the icon at the right edge while the dots scroll.
        LazyRow(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            items(80) {
                // The radius of 3f is in pixels, not dp, so the dots look smaller on denser
                // screens.
                Canvas(modifier = Modifier.padding(1.dp), onDraw = {
                    drawCircle(radius = 3f, color = Color.Yellow)
                })
            }

        }
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = "navigationIcon",
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VoiceMessagePreview() {
    VoiceMessage()
}
