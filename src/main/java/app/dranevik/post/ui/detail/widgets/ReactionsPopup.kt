/*
 * Stateless composable: the emojis sit in one white rounded Row inside a Popup, so the picker
 * floats over the content without taking layout space, and every action leaves through a callback.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.dranevik.feature.chat.model.Emoji

/**
 * The reaction picker over a comment, shifted by offset: the favourite emojis in a row; picking one
 * reacts with it, the plus asks for the whole emoji set (onMore), tapping outside closes the picker.
 */
@Composable
fun ReactionsPopup(
    emojis: List<Emoji>,
    onDismiss: () -> Unit,
    onReact: (Emoji) -> Unit,
    onMore: () -> Unit,
    offset: IntOffset = IntOffset.Zero,
) {
    // The popup is anchored at the top centre of its parent and moved by offset in pixels; the
    // default zero offset leaves it exactly at that anchor.
    Popup(alignment = Alignment.TopCenter, offset = offset, onDismissRequest = onDismiss) {
        Row(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(24.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One tappable Text per emoji in list order; an empty list leaves just the plus
            // button. Each click handler is built from onReact and that emoji.
            emojis.forEach { emoji ->
                Text(
                    text = emoji.emoji,
                    fontSize = 24.sp,
                    modifier = Modifier.clickable(onClick = ReactionsPopupReactionsClosure1x1x1x1(onReact, emoji)),
                )
            }
            // The plus always follows the emojis and calls only onMore, not onDismiss.
            IconButton(onClick = onMore, content = `ComposableSingletons$ReactionsPopupKt`.plusCircleIcon)
        }
    }
}
