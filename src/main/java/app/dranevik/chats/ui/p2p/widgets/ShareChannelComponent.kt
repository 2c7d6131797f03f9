/*
 * Draws a shared-channel card: a full-width cover image above a title and an optional description.
 * The card is a rounded, bordered bubble that takes 80% of the available width. A tap reports
 * channelId through onShareChannelClick, and a long press calls onMessageLongClick. Two previews
 * feed it sample data, one through an internal composable lambda and one as an annotated preview
 * function.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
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
import app.dranevik.compose.R
import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.compose.theme.DranevikTheme
import coil.Coil
import coil.compose.AsyncImage

/**
 * Sample with an empty description, so only the title line is drawn below the image.
 */
internal val shareChannelComponentPreview: @Composable () -> Unit = {
    ShareChannelComponent(
        title = "@alex",
        channelId = "Alex Rivera",
        description = "",
        image = "",
        borderColor = Color(0xFFABCDF1),
        backgroundColor = Color(0xFFFFFFFF),
        onMessageLongClick = { },
        onShareChannelClick = { },
    )
}

/**
 * File-private, so it does not clash with the same-named shapes in the other share components.
 */
private val RightChatBubbleWithLinkShape = RoundedCornerShape(
    topStart = 12.dp, topEnd = 12.dp, bottomStart = 12.dp, bottomEnd = 12.dp
)
@Composable
fun ShareChannelComponent(
    title:String,
    description:String,
    image:String,
    channelId:String,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    onShareChannelClick: (id: String) -> Unit,
) {
    // fillMaxWidth(0.8f) takes 80% of the incoming maximum width; for example, 360dp becomes
    // 288dp. Because the clickable comes after clip, its ripple is drawn inside the rounded shape.
    Column(
        modifier =  Modifier
            .fillMaxWidth(0.8f)
            .clip(RightChatBubbleWithLinkShape)
            .border(BorderStroke(1.dp, borderColor),RightChatBubbleWithLinkShape)
            .background(backgroundColor)
            .padding(0.dp)
            .rippleCombinedClickable(
                onClick = { onShareChannelClick(channelId) },
                onLongClick = onMessageLongClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // FillWidth scales the image to the card's width and lets its height follow the aspect
        // ratio; the placeholder drawable stands in while loading and on error.
        AsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = image,
            imageLoader = Coil.imageLoader(LocalContext.current),
            contentDescription = title,
            alignment = Alignment.Center,
            placeholder = painterResource(id = R.drawable.placeholder),
            error = painterResource(id = R.drawable.placeholder),
            fallback = painterResource(id = R.drawable.placeholder),
            contentScale = ContentScale.FillWidth
        )
        // The text block is inset 10dp at the sides and 5dp above and below.
        Column(
            modifier =  Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is always shown, in labelLarge recoloured dark grey.
            Text(
                text = title,
                style = MaterialTheme
                    .typography
                    .labelLarge
                    .copy(
                        color = Color(0xFF212427)
                    )
            )
            // An empty description draws nothing, so the card ends right after the title.
            if (description.isNotEmpty()){
                // Capped at three lines with an ellipsis, so long descriptions keep the card's
                // height bounded.
                Text(
                    text = description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography
                        .labelMedium.copy(
                            color = Color(0xFF505252)
                        ),
                )
            }
        }
        Spacer(modifier = Modifier.width(20.dp))
    }
}
/**
 * Preview with a long description to show the three-line ellipsis, and a remote image URL for the
 * cover.
 */
@Preview(showBackground = true)
@Composable
fun ShareChannelComponentPreview(){
    DranevikTheme {
        ShareChannelComponent(
            title = "super test title of group names",
            description = "An entirely new content feed that introduces system notifications, in which the same Notifications are aggregated depending on their scope, if there are grouped Notifications creates an image representing that group.",
            image = "https://static.vecteezy.com/system/resources/previews/006/397/172/non_2x/image-icon-trendy-image-sign-and-symbol-good-for-web-and-app-compic-free-vector.jpg",
            borderColor = Color(0xFFe4e5ec),
            backgroundColor = Color(0xFFffffff),
            channelId = "fab16e6c-c8f9-44c5-9f86-59713e37cf0e",
            onMessageLongClick = {},
            onShareChannelClick = {}
        )
    }
}
