/*
 * Provides a draw callback that paints a solid dot in textColor.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/** Fill a full circle in [textColor]. */
internal object RightMessageComponentRightMessageItemClosure3x1x1 : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // A full sweep with useCenter fills the oval that fits the draw bounds, so it is round
        // only when those bounds are square.
        drawScope.drawArc(
            color = textColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = true,
            style = Fill,
        )
    }
}
