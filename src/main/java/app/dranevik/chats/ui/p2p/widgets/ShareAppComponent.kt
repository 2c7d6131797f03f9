/*
 * Draws a shared-app card as a single row: a 50dp cropped thumbnail loaded with Coil, then the app
 * name over its description. The row sits inside a rounded, bordered bubble at most 250dp wide. A
 * tap and a long press go to the two callbacks, and null name or description fields show as empty
 * text.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import app.dranevik.coreui.R
import app.dranevik.feature.chat.model.ShareMetaDataApp
import coil.compose.AsyncImage

/**
 * Preview content with sample metadata and fixed light-blue border and fill colours.
 */
internal val shareAppComponentPreview: @Composable () -> Unit = {
    ShareAppComponent(
        data = ShareMetaDataApp(app_name = "Dranevik", app_desc = "Dranevik"),
        onMessageLongClick = { },
        onShareAppClick = { },
        borderColor = Color(0xFFABCDF1),
        backgroundColor = Color(0xFFCEE2F6)
    )
}

/**
 * Kept private to this file, so the same name in the sibling share components does not clash; all
 * four corners are 12dp.
 */
private val RightChatBubbleWithLinkShape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)

@Composable
fun ShareAppComponent(
    data: ShareMetaDataApp,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: () -> Unit,
    onShareAppClick: (String) -> Unit,
) {
    // Modifier order matters: clip comes before border and background so both follow the rounded
    // shape, and padding comes last so the 5dp inset sits inside the border.
    Row(
        modifier = Modifier
            .widthIn(
                max = 250.dp,
            )
            .rippleCombinedClickable(
                onClick = {
                    onShareAppClick("")
                },
                onLongClick = onMessageLongClick,
            )
            .wrapContentWidth()
            .clip(RightChatBubbleWithLinkShape)
            .border(BorderStroke(1.dp, borderColor), RightChatBubbleWithLinkShape)
            .background(backgroundColor)
            .padding(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Placeholder and error use the same drawable, so a loading image and a failed load look
        // alike.
        AsyncImage(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(5.dp)),
            model = data.image_url ?: "",
            placeholder = painterResource(id = R.drawable.placeholder),
            error = painterResource(id = R.drawable.placeholder),
            contentScale = ContentScale.Crop,
            contentDescription = data.app_name ?: "",
        )
        // A 10dp gap separates the thumbnail from the text column.
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            // The name uses labelLarge recoloured dark, and the description below it uses the
            // lighter grey labelMedium.
            Text(
                text = data.app_name ?: "",
                style = MaterialTheme.typography.labelLarge.copy(
                    color = Color(0xFF212427)
                )
            )
            Text(
                text = data.app_desc ?: "",
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color(0xFF505252)
                )
            )

        }
        // Trailing 20dp gap after the text, inside the bubble's padding.
        Spacer(modifier = Modifier.width(20.dp))

    }
}

@Preview
@Composable
fun ShareAppComponentPreview() {
    DranevikTheme {

    }
}
