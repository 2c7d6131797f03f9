/*
 * Draws a labelled circular action button: a round, bordered tile with a tinted icon in its
 * centre, and a one-line caption centred below it. The caller's modifier sizes and places the
 * whole column and sets the fill and icon colours. The border colour always comes from the theme's
 * active border colour.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
    iconTintColor: Color
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is 80% of the column width, and aspectRatio makes its height match, so a
        // 100dp column gives an 80dp circle. The clip comes before the background so the fill is
        // painted only inside the circle.
        Box(modifier = Modifier
            .fillMaxWidth(fraction = 0.8f)
            .aspectRatio(1.0f)
            .border(
                width = 2.dp,
                color = DranevikTheme.colors.borderColors.active,
                shape = CircleShape
            )
            .clip(shape = CircleShape)
            .background(
                color = backgroundColor
            ), contentAlignment = Alignment.TopStart
        ) {
            // Center alignment overrides the Box's TopStart. The title also serves as the icon's
            // accessibility description.
            Icon(painter = painter,
                contentDescription = title,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = iconTintColor
            )
        }
        // The caption fills the full column width, wider than the circle, and maxLines = 1 keeps
        // it to a single line.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = DranevikTheme.typography.labelSmall
        )
    }
}
