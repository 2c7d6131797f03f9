/*
 * Draws a filled circle of the given color, centered and sized to the smaller side of the
 * modifier's area.
 */
package app.dranevik.compose.shape

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun Circle(
    modifier: Modifier,
    color: Color
) {
    // Keyed on color, so Canvas reuses this lambda until color changes.
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            drawCircle(
                color = color
            )
        }
    }
    Canvas(
        modifier = modifier,
        onDraw = onDraw
    )
}
