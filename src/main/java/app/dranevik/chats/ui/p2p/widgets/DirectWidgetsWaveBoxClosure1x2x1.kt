/*
 * Turns voice input state into lazy-list content: thin black bars, one per stored amplitude value,
 * each sized by its value.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.dranevik.chats.ui.p2p.DirectChatContract

/**
 * As a (LazyListScope) -> Unit, an instance can be passed wherever lazy list content is expected.
 */
internal class DirectWidgetsWaveBoxClosure1x2x1(
    private val state: DirectChatContract.InputType.Voice
) : (LazyListScope) -> Unit {

    /**
     * Adds one item per maxAmplitude element, so an empty list adds nothing; an amplitude of 0.5
     * fills half the item's available height.
     */
    override fun invoke(scope: LazyListScope) {
        // One rounded bar per recorded amplitude, its height scaled by the amplitude
        scope.items(state.maxAmplitude) { amplitude ->
            Spacer(
                modifier = Modifier
                    .padding(2.dp)
                    .width(2.dp)
                    .background(Color.Black, CircleShape)
                    .fillMaxHeight(fraction = amplitude)
                    .padding(2.dp)
            )
        }
    }
}
