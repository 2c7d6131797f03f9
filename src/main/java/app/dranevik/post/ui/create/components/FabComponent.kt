/*
 * Draws a labelled round button: a circular, clickable box with a centred icon, and under it a
 * centred caption on a single line. The title is used both as that caption and as the icon's
 * content description. The caller's modifier places and sizes the whole column.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.dranevik.compose.theme.DranevikTheme

@Composable
fun FloatActionButton(
    painter: Painter,
    title: String,
    modifier: Modifier,
    backgroundColor: Color,
    iconTintColor: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is 80% of the column's width and square. For example, a 100 dp column gives
        // an 80 dp by 80 dp circle. The border comes before the clip, so the 2 dp ring follows
        // CircleShape. The clip comes before background and clickable, so the fill and the press
        // feedback stay inside the circle.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .aspectRatio(1f)
                .border(width = 2.dp, color = DranevikTheme.colors.borderColors.active, shape = CircleShape)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Center) takes the place of the box's TopStart alignment for this
            // icon.
            Icon(
                painter = painter,
                contentDescription = title,
                modifier = Modifier.align(Alignment.Center),
                tint = iconTintColor
            )
        }
        // The caption spans the full column width with 8 dp above and below it. maxLines = 1 cuts
        // a long title to one line.
        Text(
            text = title,
            style = DranevikTheme.typography.labelSmall,
            modifier = Modifier
                .padding(
                    vertical = 8.dp
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
