/*
 * Shared post UI in Compose: a themed divider, a play badge, post text with a link preview card,
 * reshare and pinned labels, link-only text, and a helper that finds the mention at the caret of a
 * text field. PostText and LinkifyText both pass the string through messageFormatter. On a tap
 * they look up the string annotation at the tapped character offset, so the tags that
 * messageFormatter writes must equal the SymbolAnnotationType names for a tap to reach the right
 * callback. Colours and type styles come from DranevikTheme.
 */
package app.dranevik.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.compose.utils.SymbolAnnotationType
import app.dranevik.compose.utils.messageFormatter
import coil.compose.AsyncImage

/**
 * Preview in light and dark mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreview

/**
 * A horizontal rule in the theme's border colour (1dp high, full width unless [modifier] says otherwise).
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = DranevikTheme.colors.borderColors.active,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .then(modifier)
            .background(color)
    )
}

/**
 * A round play button drawn over a video preview.
 */
@Composable
fun PlayIcon(modifier: Modifier = Modifier) {
    // Clipping comes before the background, so the half-transparent black is painted as a 48dp
    // circle rather than a square.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
    }
}

/**
 * The post's text with tappable hashtags, mentions and links, and under it the link's preview
 * (image, title, subtitle) when there is one.
 */
@Composable
fun PostText(
    text: String,
    modifier: Modifier = Modifier,
    openGraph: String? = null,
    title: String? = null,
    subtitle: String? = null,
    onHashtagPress: (String) -> Unit = {},
    onMentionPress: (String) -> Unit = {},
    onTextPress: () -> Unit = {},
    onLinkPress: (String) -> Unit = {},
) {
    // The annotations that messageFormatter attaches here are the only tap targets that the click
    // handler below recognises.
    val annotated = messageFormatter(text = text, primary = true, textColor = DranevikTheme.colors.contentColors.normal)
    // A link preview of empty strings stands for "no preview": blank parts are left out.
    val image = openGraph?.takeIf { it.isNotBlank() }
    val heading = title?.takeIf { it.isNotBlank() }
    val sub = subtitle?.takeIf { it.isNotBlank() }
    Column(modifier = modifier) {
        ClickableText(
            text = annotated,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = DranevikTheme.typography.bodyMedium,
            onClick = { offset ->
                val annotation = annotated.getStringAnnotations(offset, offset).firstOrNull()
                when (annotation?.tag) {
                    // Only the first annotation covering the tapped offset counts; a tap on plain
                    // text finds none, and a null or any other tag falls through to onTextPress.
                    SymbolAnnotationType.HASHTAG.name -> onHashtagPress(annotation.item)
                    SymbolAnnotationType.PERSON.name -> onMentionPress(annotation.item)
                    SymbolAnnotationType.LINK.name -> onLinkPress(annotation.item)
                    else -> onTextPress()
                }
            }
        )
        // The card needs an image or a title, so a subtitle alone shows no card; for example,
        // openGraph = "", title = null and subtitle = "x" draw only the text.
        if (image != null || heading != null) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(DranevikTheme.shapes.large)
                    .background(DranevikTheme.colors.secondaryColors.background)
            ) {
                image?.let {
                    // The image fills the card's width at a fixed 160dp height and is cropped to
                    // fit; the heading doubles as its content description, so with no heading it
                    // has none.
                    AsyncImage(
                        model = it,
                        contentDescription = heading,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(160.dp),
                    )
                }
                heading?.let {
                    // Titles are cut to two lines and subtitles to three, each ending in an
                    // ellipsis.
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        style = DranevikTheme.typography.titleSmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                sub?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        style = DranevikTheme.typography.bodySmall,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * "You reshared" or "<name> reshared" above a post, indented by [padding].
 */
@Composable
fun ResharedLabel(isReshared: Boolean, padding: Dp, repostedName: String) {
    Row(
        modifier = Modifier.padding(start = padding, top = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Repeat,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = DranevikTheme.colors.iconColors.default,
        )
        Spacer(Modifier.width(4.dp))
        // When isReshared is true the label always reads "You reshared" and ignores repostedName;
        // otherwise the name is shown on one line and ellipsised when too long.
        Text(
            text = if (isReshared) "You reshared" else "$repostedName reshared",
            style = DranevikTheme.typography.labelSmall,
            color = DranevikTheme.colors.contentColors.minor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The "Pinned" mark of a pinned post; indented like [ResharedLabel] when the post is also reshared.
 */
@Composable
fun PinnedComponent(isReshared: Boolean) {
    // The start inset is 8dp when the post is reshared and 52dp otherwise; the top inset is 4dp
    // either way.
    Row(
        modifier = Modifier.padding(start = if (isReshared) 8.dp else 52.dp, top = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.PushPin,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = DranevikTheme.colors.iconColors.default,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "Pinned",
            style = DranevikTheme.typography.labelSmall,
            color = DranevikTheme.colors.contentColors.minor,
        )
    }
}

/**
 * Text whose links open in the browser; a tap elsewhere calls [onClick].
 */
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit = {},
) {
    // The handler is read here because the tap lambda runs outside composition, where
    // CompositionLocal values cannot be read.
    val uriHandler = LocalUriHandler.current
    val annotated = messageFormatter(text = text, primary = false, textColor = color)
    // Only LINK annotations are looked up on a tap, so hashtags and mentions in this text act as
    // plain text and call onClick; a non-null textAlign replaces the style's alignment, and null
    // keeps it.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = textStyle.copy(textAlign = textAlign ?: textStyle.textAlign),
        onClick = { offset ->
            val link = annotated.getStringAnnotations(SymbolAnnotationType.LINK.name, offset, offset).firstOrNull()
            if (link != null) uriHandler.openUri(link.item) else onClick()
        }
    )
}

/**
 * The mention being typed at the caret: the word after an '@' that runs up to the caret, without
 * the '@'; null when the caret is not in one.
 */
fun TextFieldValue.currentMention(): String? {
    // A range selection is not a caret, so no mention is reported for it.
    if (!selection.collapsed) return null
    // Clamping keeps substring from throwing if the selection start lies past the end of the text.
    val beforeCaret = text.substring(0, selection.start.coerceIn(0, text.length))
    val start = beforeCaret.lastIndexOf('@')
    if (start < 0) return null
    val word = beforeCaret.substring(start + 1)
    // The word is rejected if it holds whitespace, meaning the caret has left the mention, or if
    // the '@' follows a non-space character. Examples: "hi @ann" with the caret at the end gives
    // "ann"; "hi @ann x" gives null; "me@ann" gives null; a lone "@" just before the caret gives
    // the empty string, not null.
    return if (word.any { it.isWhitespace() } || (start > 0 && !beforeCaret[start - 1].isWhitespace())) null else word
}
