/*
 * Draws a tappable card that shares a group inside a chat: a remote banner image on top, then a
 * row with a group icon, the title and an optional description. The caller supplies colors and two
 * callbacks. A tap reports the card's groupId, and a long press goes to the message handler. The
 * preview at the end shows one card inside the app theme.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import coil.Coil
import coil.compose.AsyncImage
import app.dranevik.compose.R
import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.compose.theme.DranevikTheme

/**
 * Every corner has the same 12dp radius. Both the clip and the border use this shape, so the
 * outline follows the clipped edge.
 */
private val RightChatBubbleWithLinkShape= RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)
@Composable
fun ShareGroupComponent(
    title:String,
    description:String,
    image:String,
    groupId:String,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    onShareGroupClick: (String) -> Unit
    ) {
    // Clip comes before background so the fill is rounded too. Width is 80% of the parent's max
    // width, so a 400dp parent gives a 320dp card.
    Column( modifier = Modifier.fillMaxWidth(0.8f)
        .clip(RightChatBubbleWithLinkShape)
        .border(BorderStroke(1.dp, borderColor), shape = RightChatBubbleWithLinkShape)
        .background(backgroundColor)
        .padding(0.dp)
        .rippleCombinedClickable (onClick = {onShareGroupClick(groupId)},
            onLongClick = onMessageLongClick),
        ){
        // The same placeholder drawable stands in while the image loads, when loading fails, and
        // when the model is null. FillWidth scales the image to the 250dp width and keeps its
        // aspect ratio, so the height follows the source.
        AsyncImage(
            imageLoader = Coil.imageLoader(LocalContext.current),
            model = image,
            contentDescription = title,
            modifier = Modifier.width(250.dp),

            placeholder = painterResource(R.drawable.placeholder),
            error = painterResource(R.drawable.placeholder),
            fallback = painterResource(R.drawable.placeholder),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

            // ContentScale.Inside can shrink the icon to fit the 32dp circle but never enlarges
            // it.
            Image(
                painter = painterResource(R.drawable.ic_group),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .border(
                        BorderStroke(1.dp, Color(0xFF000000)),
                        CircleShape
                    ),
                contentScale = ContentScale.Inside
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                // The title has no line limit, so a long title wraps and makes the card taller.
                Text(
                    title,
                    style = MaterialTheme.typography.labelLarge
                        .copy(color = Color(0xFF212427))
                )
                // An empty description is skipped entirely, so no blank line is left under the
                // title.
                if (description.isNotEmpty()) {

                    // A long description is cut to three lines and ends with an ellipsis.
                    Text(
                        description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.labelMedium
                            .copy(color = Color(0xFF505252))
                    )
                }
            }
        }

    }
}
@Preview
@Composable
fun ShareGroupComponentPreview() {
    // Wrapping the card in the theme means MaterialTheme.typography resolves from the app theme.
    // The callbacks are no-ops.
    DranevikTheme {
        ShareGroupComponent(
            title = "Tiktok",
            description = "Best short video becode for last 10 years",
            image = "",
            groupId = "",
            borderColor = Color(0xff3333ff),
            onMessageLongClick = {},
            backgroundColor = Color(0xffcccccc),
            onShareGroupClick = {}

        )
    }
}
