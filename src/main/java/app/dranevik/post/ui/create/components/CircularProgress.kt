/*
 * Draws a pie-style progress indicator on a Compose Canvas: the current value is clamped to
 * 0..maxProgress, turned into a sweep angle, and filled in a color chosen by thresholds, then
 * ringed by a full-circle outline. The preview renders 10 of 100.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
public fun PieProgress(
    pieColor: Color,
    borderColor: Color,
    borderWidth: Float,
    maxProgress: Int,
    currentProgress: Int,
    modifier: Modifier
) {
    // Clamping keeps the wedge within one turn: 150 of 100 becomes 100, and -5 becomes 0.
    val progress = when {
        currentProgress > maxProgress -> {
            maxProgress.toFloat()
        }
        currentProgress < 0 -> {
            0f
        }
        else -> {
            currentProgress.toFloat()
        }
    }

    // For example, 25 of 100 gives 90 degrees.
    val sweepAngle = (360.0f * progress / maxProgress)

    // Integer division: a maxProgress of 250 gives p1 = 2 and p75 = 150, and a maxProgress below
    // 100 makes every threshold 0.
    val p1 = maxProgress / 100
    val p25 = p1 * 25
    val p50 = p1 * 50
    val p75 = p1 * 75

    // The fill turns to warning colors as progress passes 25%, 50% and 75% of the maximum.
    val color = remember(progress) {
        when {

            // The highest threshold is checked first. The comparison is strict, so exactly 75 of
            // 100 stays Magenta.
            progress > p75 -> {
                Color.Red
            }
            progress > p50 -> {
                Color.Magenta
            }
            progress > p25 -> {
                Color.Yellow
            }
            else -> pieColor
        }
    }

    val onDraw: DrawScope.() -> Unit = remember(color, sweepAngle, borderColor, borderWidth) {
        {
            // Starting at -90 puts the wedge's edge at twelve o'clock, and useCenter closes it
            // into a pie slice.
            drawArc(
                color = color,
                startAngle = -90.0f,
                sweepAngle = sweepAngle,
                useCenter = true,
                style = Fill
            )
            drawArc(
                color = borderColor,
                startAngle = 0.0f,
                sweepAngle = 360.0f,
                useCenter = false,
                style = Stroke(width = borderWidth)
            )

        }
    }


    Canvas(modifier = modifier, onDraw = onDraw)
}

@Preview
@Composable
fun PieProgressPreview() {
    // 10 of 100 sweeps 36 degrees, below p25, so the fill is pieColor.
    PieProgress(
        pieColor = Color.Red,
        borderColor = Color(0xFF4384F3),
        borderWidth = 20f,
        maxProgress = 100,
        currentProgress = 10,
        modifier = Modifier
            .size(120.dp)
            .background(Color.White)
            .padding(12.dp)
    )
}
