/*
 * Draws one ActionItem as a tappable rounded pill: an icon followed by its title, with every color
 * parsed from the item's string fields through Color.parse. A tap hands the same item back to the
 * caller through onClick, so one handler can serve many pills.
 */
package app.dranevik.activity.wall.ui.component.action

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.activity.wall.model.ActionItem
import app.dranevik.compose.colors.parse

@Composable
fun PillWidget(
    actionItem: ActionItem,
    modifier: Modifier = Modifier,
    onClick: (ActionItem) -> Unit,
) {
    // Order matters here: clip comes before clickable, so the touch ripple stays inside the 10dp
    // rounded shape. Padding comes last, so the icon and text sit inside the border.
    Row(
        modifier =
            modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(10.dp))
                .clickable { onClick(actionItem) }
                .background(
                    color =
                        Color.parse(actionItem.buttonBackgroundColor)
                            .copy(alpha = actionItem.buttonBackgroundColorTransparency / 100f),
                ).border(
                    1.dp,
                    color = Color.parse(actionItem.buttonOutlineColor),
                    shape = RoundedCornerShape(10.dp),
                ).padding(horizontal = 6.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is tinted with the text color so it matches the title. The title also serves as
        // its accessibility description.
        Icon(
            painter = actionItem.painter,
            contentDescription = actionItem.title,
            modifier = Modifier.size(24.dp),
            tint = Color.parse(actionItem.buttonTextColor),
        )
        // Long titles wrap to at most two lines and then end in an ellipsis.
        Text(
            text = actionItem.title,
            modifier =
                Modifier
                    .padding(start = 8.dp),
            color = Color.parse(actionItem.buttonTextColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
