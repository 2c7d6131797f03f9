/*
 * Holds one composable lambda that draws a single rounded vertical bar of a waveform. Its
 * LazyItemScope receiver and Int parameter match the item content of a lazy list's items(count),
 * but the index is never read.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/**
 * Composable lambdas used by the voice widgets: a waveform bar of random height.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsVoiceWidgetsKt {
    /**
     * The height comes from Random.nextInt(12, 48), so 12 to 47 dp. It is not remembered, so the
     * bar takes a new height on every recomposition. Padding comes before clip and background,
     * which leaves the 1 dp side gaps uncolored.
     */
    internal val waveformBar: @Composable LazyItemScope.(Int) -> Unit =
        {
            Spacer(
                Modifier
                    .padding(horizontal = 1.dp)
                    .height(Random.nextInt(12, 48).dp)
                    .clip(CircleShape)
                    .background(Color.Blue)
                    .width(3.dp)
            )
        }
}
