/*
 * Draws one action item as a fixed 84dp square tile, with its icon above its title, and passes
 * that same item back through onClick when tapped. All colors come from the item's string fields
 * through Color.parse, so the icon and title share one text color.
 */
package app.dranevik.activity.wall.ui.component.action

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.activity.wall.model.ActionItem
import app.dranevik.compose.colors.parse

/**
 * The caller's modifier is applied first, so the tile's own size, shape and styling are chained
 * after anything passed in.
 */
@Composable
fun SquareWidget(
    actionItem: ActionItem,
    modifier: Modifier = Modifier,
    onClick: (ActionItem) -> Unit
) {
    // Clip comes before clickable and background so both the ripple and the fill follow the
    // rounded corners. Padding comes last, so it insets only the content. The fill's alpha is the
    // transparency percentage over 100; for example, 40 gives 0.4, and 100 gives an opaque fill.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .width(84.dp)
            .height(84.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable {
                // The item is passed back to the caller, so one handler can serve many tiles.
                onClick(actionItem)
            }
            .background(
                Color.parse(actionItem.buttonBackgroundColor).copy(
                    alpha = actionItem.buttonBackgroundColorTransparency.toFloat() / 100.toFloat()
                )
            )
            .border(
                width = 1.dp,
                color = Color.parse(actionItem.buttonOutlineColor),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(
                horizontal = 6.dp,
                vertical = 10.dp
            )
    ) {
        // The title doubles as the icon's content description.
        Icon(
            painter = actionItem.painter,
            contentDescription = actionItem.title,
            modifier = Modifier.size(24.dp),
            tint = Color.parse(actionItem.buttonTextColor)
        )

        // The text fills the 72dp inner width (84 minus 2×6) so that centering applies across it.
        // Longer titles stop at two lines with an ellipsis.
        Text(
            text = actionItem.title,
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            color = Color.parse(actionItem.buttonTextColor),
            fontSize = 13.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
