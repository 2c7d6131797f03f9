/*
 * Renders a shared-profile chat message as a rounded, bordered bubble that shows an avatar, a
 * display name and an @handle. A tap calls onShareProfileClick with accountId, and a long press
 * calls onMessageLongClick. The avatar loads through Coil from the image string and shows the
 * local avatar drawable while loading or on error. A small green dot appears over the avatar only
 * while socketStatus equals the ACTIVE status string. A preview renders one inactive sample.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.coreui.R

import coil.compose.AsyncImage

/**
 * All four corners share a 12dp radius, so this is a uniform rounded rectangle used for both
 * clipping and the border.
 */
private val RightChatBubbleWithLinkShape = RoundedCornerShape(
    topStart = 12.dp,
    topEnd = 12.dp,
    bottomEnd = 12.dp,
    bottomStart = 12.dp,
)

@Composable
fun ShareProfileComponent(
    handle: String,
    name: String,
    image: String,
    socketStatus: String,
    accountId: String,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    onShareProfileClick: (String) -> Unit,
) {
    val chatBubbleLinkStyle = MaterialTheme.typography.labelMedium
    val shape = RightChatBubbleWithLinkShape

    // Opens the shared profile for this account
    val onClick = remember(onShareProfileClick, accountId) {
        { onShareProfileClick(accountId) }
    }

    // Caps the bubble at 250dp but lets it shrink to fit shorter content.
    val bubbleModifier = Modifier
        .widthIn(max = 250.dp)
        .wrapContentWidth()

    // Clipping comes before background so the fill follows the rounded corners, and padding comes
    // after background so the 5dp inset is filled too; the click handler is attached after the
    // padding in the chain.
    val modifier = bubbleModifier
        .clip(shape)
        .border(BorderStroke(1.dp, borderColor), shape)
        .background(backgroundColor)
        .padding(5.dp)
        .rippleCombinedClickable(
            onClick = onClick,
            onLongClick = onMessageLongClick
        )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Acts as a stacking box so the status dot can be aligned over the avatar's bottom-end
        // corner.
        BoxWithConstraints {
            AsyncImage(
                model = image,
                contentDescription = name,
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.avatar),
                error = painterResource(R.drawable.avatar),
                contentScale = ContentScale.Crop,
            )
            // Online indicator for active users
            this@Row.AnimatedVisibility(modifier = Modifier.align(Alignment.BottomEnd), visible = socketStatus == UserActiveStatus.ACTIVE.status) {
                // The 5dp padding is applied before the size, so a 10dp dot sits inset from the
                // avatar's corner.
                Spacer(Modifier.padding(5.dp).clip(RoundedCornerShape(25.dp)).size(10.dp).background(Color.Green))
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Name and handle use fixed dark colours rather than theme colours, so they do not
            // follow a dark theme.
            Text(name, style = MaterialTheme.typography.labelLarge.copy(color = Color(0xFF212427)))
            Text(
                "@$handle",
                style = chatBubbleLinkStyle.copy(color = Color(0xFF505252))
            )
        }
        // Trailing 20dp gap keeps the text from touching the bubble's right edge.
        Spacer(Modifier.width(20.dp))
    }
}

/**
 * Uses the INACTIVE status, so the preview shows no online dot.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun RightMessageProfileShareComponentPreview() {
    DranevikTheme {
        ShareProfileComponent(
            handle = "sample.user",
            name = "Sample User",
            image = "",
            socketStatus = UserActiveStatus.INACTIVE.status,
            accountId = "sample.account.id",
            borderColor = Color.White,
            backgroundColor = Color(0x10210C45),
            onMessageLongClick = {},
            onShareProfileClick = {}
        )
    }
}
