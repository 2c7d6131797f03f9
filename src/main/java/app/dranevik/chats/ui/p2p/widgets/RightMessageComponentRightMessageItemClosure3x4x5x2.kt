/*
 * Builds animated content that shows the message body as justified white text in the theme's
 * bodyMedium style, overriding only the color so the rest of the typography follows the theme.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

internal fun RightMessageComponentRightMessageItemClosure3x4x5x2(
    messageBody: String,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = messageBody,
        modifier = Modifier,
        textAlign = TextAlign.Justify,
        style = MaterialTheme.typography.bodyMedium.copy(color = Color.White),
    )
}
