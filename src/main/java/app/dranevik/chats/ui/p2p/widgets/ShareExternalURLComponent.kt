/*
 * Draws a shared link as two stacked parts: a preview card with a cover image, the description and
 * the URL, then a message bubble whose links LinkifyText makes tappable. Tapping the card calls
 * onMediaClick with 0, tapping the bubble or its text calls onMessageClick, and a long press on
 * either calls onMessageLongClick. isRightView picks the bubble's side, colours and squared
 * corner. The title appears only as the image's content description.
 */
package app.dranevik.chats.ui.p2p.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dranevik.compose.LinkifyText
import app.dranevik.compose.R
import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.compose.theme.DranevikTheme
import coil.Coil
import coil.compose.AsyncImage

/**
 * Positional sample in this order: title, description, image, url, alignment, message body,
 * isRightView, border and fill colours, then the long-press, click and media-click lambdas.
 */
internal val shareExternalURLComponentPreview: @Composable () -> Unit = {
    ShareExternalURLComponent(
        "Google",
        "Google",
        "",
        "google.com",
        Alignment.Start,
        "google.com",
        true,
        Color(0xFFABCDF1),
        Color(0xFFFFFFFF),
        {},
        {},
        {}
    )
}

private val RightChatBubbleWithLinkShape = RoundedCornerShape(
    topStart = 12.dp,
    topEnd = 12.dp,
    bottomStart = 12.dp,
    bottomEnd = 12.dp
)

/**
 * alignment places only the preview card within the outer column; the message bubble's side comes
 * from isRightView.
 */
@Composable
fun ShareExternalURLComponent(
    title: String,
    description: String,
    image: String,
    url: String,
    alignment: Alignment.Horizontal = Alignment.Start,
    messageBody: String,
    isRightView: Boolean,
    borderColor: Color,
    backgroundColor: Color,
    onMessageLongClick: (() -> Unit),
    onMessageClick: (() -> Unit),
    onMediaClick: (Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keyed on onMediaClick keeps one click lambda across recompositions until the
        // callback changes. Clip comes before border and background so both follow the rounded
        // shape, and align works because this modifier is built inside the outer ColumnScope.
        val previewModifier = Modifier
            .widthIn(max = 250.dp)
            .wrapContentWidth()
            .clip(RightChatBubbleWithLinkShape)
            .border(
                border = BorderStroke(
                    1.dp,
                    borderColor
                ), shape = RightChatBubbleWithLinkShape
            )
            .background(backgroundColor)
            .padding(0.dp)
            .rippleCombinedClickable(
                onClick = remember(onMediaClick) { { onMediaClick(0) } },
                onLongClick = onMessageLongClick
            )
            .align(alignment)
        Column(
            modifier = previewModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            // The shared Coil loader for this context is used rather than a newly built one.
            val imageLoader = Coil.imageLoader(context)

            // The fixed 250dp width matches the card's maximum, and FillWidth lets the height
            // follow the image's aspect ratio; one drawable covers loading, error and fallback.
            AsyncImage(
                model = image,
                contentDescription = title,
                imageLoader = imageLoader,
                placeholder = painterResource(id = R.drawable.placeholder),
                error = painterResource(id = R.drawable.placeholder),
                fallback = painterResource(id = R.drawable.placeholder),
                modifier = Modifier.width(250.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 5.dp,
                    end = 10.dp,
                    bottom = 5.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The description serves as the headline here, capped at three lines with an
                // ellipsis.
                Text(
                    text = description,
                    style = MaterialTheme.typography.labelLarge.copy(color = Color(0xFF212427)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3

                )
                // The URL is plain text with no click of its own, so taps on it land on the card.
                Text(
                    text = url,
                    style = MaterialTheme.typography.labelMedium.copy(color = Color(0xFF505252)),
                )
            }
        }
        // A 5dp gap sits between the card and the message bubble.
        Spacer(modifier = Modifier.height(5.dp))

        // An empty message body hides the text through AnimatedVisibility, which animates the
        // change when the body switches between empty and non-empty.
        val hideMessage = messageBody.isEmpty()
        // RoundedCornerShape's four arguments run topStart, topEnd, bottomEnd, bottomStart. So the
        // right bubble squares its bottom-end corner and the left one its bottom-start corner, the
        // corner on the side it is aligned to.
        if (isRightView) {
            val clickableModifier = Modifier
                .rippleCombinedClickable(
                    onClick = onMessageClick,
                    onLongClick = onMessageLongClick,
                )
                .wrapContentWidth()
            // Right-side bubble: filled with backgroundColor, aligned to the end, with white text
            // in bodyMedium.
            val bubbleModifier = clickableModifier.clip(
                RoundedCornerShape(
                    12.dp,
                    12.dp,
                    0.dp,
                    12.dp
                )
            )
                .background(backgroundColor)
                .padding(10.dp)
                .align(Alignment.End)
            Column(
                modifier = bubbleModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnimatedVisibility(visible = !hideMessage) {
                    // Passing onClick lets taps on the text itself also reach onMessageClick.
                    LinkifyText(
                        modifier = Modifier,
                        textAlign = TextAlign.Justify,
                        color = Color.White,
                        text = messageBody,
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.White
                        ),
                        onClick = onMessageClick
                    )
                }
            }
        } else {
            // Left-side bubble: a fixed light grey fill, aligned to the start, with dark text in
            // bodyLarge.
            val clickableModifier = Modifier
                .rippleCombinedClickable(
                    onClick = onMessageClick,
                    onLongClick = onMessageLongClick,
                )
                .wrapContentWidth()
            val bubbleModifier = clickableModifier.clip(
                RoundedCornerShape(
                    12.dp,
                    12.dp,
                    12.dp, 0.dp
                )
            )
                .background(Color(0xFFEAEAEA))
                .padding(10.dp)
                .align(Alignment.Start)
            Column(
                modifier = bubbleModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnimatedVisibility(visible = !hideMessage) {
                    LinkifyText(
                        modifier = Modifier,
                        textAlign = TextAlign.Justify,
                        color = Color(0xFF33312E),
                        text = messageBody,
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = Color(0xFF33312E)),
                        onClick = onMessageClick
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ShareExternalURLComponentPreview() {
    DranevikTheme {

    }
}
