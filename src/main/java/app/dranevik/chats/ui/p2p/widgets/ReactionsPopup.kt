/*
 * Shows a reaction bar in a popup placed at the holder's coordinates. The bar appears with a
 * fade-and-scale animation once a flag held in remembered state turns true. Emoji taps pass the
 * chosen emoji to the caller, the trailing plus button calls onAddPressed, and dismissal is
 * forwarded as onDismiss.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.dranevik.chats.R
import app.dranevik.chats.ui.p2p.DirectChatContract
import app.dranevik.feature.chat.model.Emoji

/**
 * Shared content lambda for the plus button; the icon is decorative, so it carries no content
 * description.
 */
internal val plusCircleIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_plus_circle_neutral_500),
        contentDescription = null
    )
}

/**
 * The quick reactions popped up where the message was long pressed: the favourite emojis, then a
 * plus that opens the full emoji picker. A tap outside dismisses it.
 */
@Composable
fun Reactions(
    reaction: DirectChatContract.ReactionHolder,
    onDismiss: () -> Unit,
    onReactionPressed: (Emoji) -> Unit,
    onAddPressed: () -> Unit,
) {
    // Starts false so AnimatedVisibility has a hidden-to-visible change to animate; remember
    // without keys keeps the value across recompositions.
    val isShowingReactions = remember { mutableStateOf(false) }
    // Keyed on reaction, so the effect is cancelled and relaunched whenever a different holder is
    // passed; the closure receives the state holder itself rather than its current value.
    LaunchedEffect(reaction, block = ReactionsPopupReactionsClosure1x1x1(isShowingReactions))
    // The offset is in pixels from the popup's parent and is taken straight from the holder's x
    // and y.
    Popup(offset = IntOffset(reaction.x, reaction.y), onDismissRequest = onDismiss) {
        AnimatedVisibility(visible = isShowingReactions.value, enter = fadeIn() + scaleIn()) {
            Row(
                modifier = Modifier
                    .shadow(4.dp, RoundedCornerShape(24.dp))
                    .background(Color.White, RoundedCornerShape(24.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each emoji gets its own click closure that captures that emoji, so a tap reports
                // exactly the one pressed; an empty list leaves only the plus button.
                reaction.favouriteEmojis.forEach { emoji ->
                    Text(
                        text = emoji.emoji,
                        fontSize = 24.sp,
                        modifier = Modifier
                            .clickable(onClick = ReactionsPopupReactionsClosure1x2x1x1(onReactionPressed, emoji))
                            .padding(4.dp),
                    )
                }
                IconButton(onClick = onAddPressed, content = plusCircleIcon)
            }
        }
    }
}
